/*
 * Keeps four tab pages in one container. Each page's fragment is added on its first selection and
 * is only hidden or shown after that, so a page keeps its state when the user leaves it and comes
 * back. The tab listener and the first call in onCreate both go through showTab, which finds a
 * page by its "tab<position>" tag.
 */
package com.ralteza.cantoneselearningtreasure.module.main

import android.content.Context
import android.os.Bundle
import androidx.fragment.app.Fragment
import com.ahzy.base.util.RouteBuilder
import com.google.android.material.tabs.TabLayout
import com.ralteza.cantoneselearningtreasure.R
import com.ralteza.cantoneselearningtreasure.databinding.ActivityMainBinding
import com.ralteza.cantoneselearningtreasure.module.base.MYBaseActivity
import com.ralteza.cantoneselearningtreasure.module.diary.DiaryListFragment
import com.ralteza.cantoneselearningtreasure.module.home.HomeFragment
import com.ralteza.cantoneselearningtreasure.module.mine.MineFragment
import com.ralteza.cantoneselearningtreasure.module.phonetic.PhoneticFragment
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * 主页：底部 4 个 tab（首页、学习、手帐、我的），每个 tab 一个 fragment，切换时隐藏其余的。
 */
class MainActivity : MYBaseActivity<ActivityMainBinding, MainViewModel>() {

    private val mainViewModel by viewModel<MainViewModel>()

    /**
     * Indexed by tab position, so this order must match the tabs in the layout: position 0 creates
     * HomeFragment and position 3 creates MineFragment.
     */
    private val tabFragments: Array<Class<out Fragment>> =
        arrayOf(HomeFragment::class.java, PhoneticFragment::class.java, DiaryListFragment::class.java, MineFragment::class.java)

    override fun getViewModel() = mainViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) = showTab(tab.position)
            override fun onTabUnselected(tab: TabLayout.Tab) {}
            override fun onTabReselected(tab: TabLayout.Tab) {}
        })
        // The listener is added after the tabs exist, so the tab that is already selected is shown
        // here.
        showTab(binding.tabLayout.selectedTabPosition)
    }

    private fun showTab(position: Int) {
        val transaction = supportFragmentManager.beginTransaction()
        // Hides every fragment the manager holds, not only the tab pages, before the chosen page
        // is shown.
        supportFragmentManager.fragments.forEach { transaction.hide(it) }
        // The tag ties a fragment to its position. Tab 2 is tagged "tab2", so a second visit
        // reuses the DiaryListFragment added on the first visit.
        val fragment = supportFragmentManager.findFragmentByTag("tab$position")
        if (fragment != null) transaction.show(fragment)
        else transaction.add(R.id.container, supportFragmentManager.fragmentFactory.instantiate(classLoader, tabFragments[position].name), "tab$position")
        // The commit is scheduled, not immediate, so the page appears on a later pass of the main
        // thread.
        transaction.commit()
    }

    companion object {
        fun start(context: Context) {
            RouteBuilder.from(context).startActivity(MainActivity::class.java)
        }
    }
}
