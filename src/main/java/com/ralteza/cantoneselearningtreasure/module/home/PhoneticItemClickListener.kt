/*
 * Opens the detail screen for a tapped phonetic item. When VipUtil reports that VIP is needed, the
 * tap first goes through AhzyVipFragment.
 */
package com.ralteza.cantoneselearningtreasure.module.home

import com.ralteza.cantoneselearningtreasure.util.ItemClickListener
import android.view.View
import com.ahzy.common.module.mine.vip.AhzyVipFragment
import com.ahzy.common.util.VipUtil
import com.ralteza.cantoneselearningtreasure.data.bean.PhoneticBean
import com.ralteza.cantoneselearningtreasure.module.detail.DetailFragment

class PhoneticItemClickListener(private val fragment: HomeFragment) : ItemClickListener<Any> {
    override fun onItemClick(itemView: View, view: View, item: Any, position: Int) {
        // Any item that is not a PhoneticBean throws ClassCastException here.
        val phoneticBean = item as PhoneticBean
        if (VipUtil.needVip()) {
            // The first callback opens the fragment's dialog for the title and the second launches
            // the detail screen; AhzyVipFragment decides which one runs.
            AhzyVipFragment.start(fragment.requireActivity(),
                {
                    fragment.showDialog(phoneticBean.title)
                },
                {
                    DetailFragment.Navigator.launch(fragment, phoneticBean.title)
                }
            )
        } else {
            DetailFragment.Navigator.launch(fragment, phoneticBean.title)
        }
    }
}
