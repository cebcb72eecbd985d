package manager

import androidx.fragment.app.Fragment
import com.google.android.material.tabs.TabLayout

/** The tab selected on a page's TabLayout (0 when the page has none or none is selected). */
object TabSelectedManager {

    fun getSelected(fragment: Fragment): Int =
        (fragment.view?.findViewById<TabLayout>(com.ralteza.cantoneselearningtreasure.R.id.tab_layout)?.selectedTabPosition ?: 0).coerceAtLeast(0)
}
