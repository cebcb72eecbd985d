// Stand-in for the maker framework's account settings screen: shows the local user and signs out.
package com.ahzy.common.module.mine.accountsetting

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.ahzy.common.AhzyCommon
import com.ahzy.common.AhzyLib

class AccountSettingFragment : Fragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = requireContext()
        val user = AhzyCommon.getUser(context)
        return LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            setPadding(32, 32, 32, 32)
            addView(TextView(context).apply { text = "账号：" + (user?.nickName ?: user?.username ?: "未登录") })
            addView(Button(context).apply {
                text = "退出登录"
                setOnClickListener {
                    AhzyLib.getInstance()?.getBasePreferences()?.run {
                        removeToken()
                        removeTokenExpiredTimestamp()
                    }
                    AhzyCommon.refreshUser(context)
                    requireActivity().onBackPressedDispatcher.onBackPressed()
                }
            })
        }
    }
}
