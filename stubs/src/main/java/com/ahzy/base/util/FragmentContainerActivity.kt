// Stand-in for the maker's fragment host activity behind com.ahzy.base.util.RouteBuilder: shows one fragment with its arguments.
package com.ahzy.base.util

import android.os.Bundle
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity

class FragmentContainerActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val container = FrameLayout(this).apply { id = android.view.View.generateViewId() }
        setContentView(container)
        if (savedInstanceState != null) return
        val name = intent.getStringExtra(EXTRA_FRAGMENT) ?: return finish()
        val fragment = supportFragmentManager.fragmentFactory.instantiate(classLoader, name)
        fragment.arguments = intent.getBundleExtra(EXTRA_ARGUMENTS)
        supportFragmentManager.beginTransaction().add(container.id, fragment).commit()
    }

    companion object {
        const val EXTRA_FRAGMENT = "route_fragment"
        const val EXTRA_ARGUMENTS = "route_arguments"
    }
}
