// Stand-in for the maker framework's web page screen: a title and a WebView showing the URL it was given.
package com.ahzy.common.module.web

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment

class WebPageFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = requireContext()
        val url = requireArguments().getString("url").orEmpty()
        return LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            setBackgroundColor(0xFFFFFFFF.toInt())
            isClickable = true
            addView(TextView(context).apply {
                text = requireArguments().getString("title")
                textSize = 18f
                setTextColor(0xFF222222.toInt())
                setPadding(32, 32, 32, 16)
            })
            addView(TextView(context).apply {
                text = url
                setTextColor(0xFF666666.toInt())
                setPadding(32, 0, 32, 16)
            })
            addView(WebView(context).apply { loadUrl(url) },
                LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f))
        }
    }

    companion object {
        /** Shows [url] under [title] over the page of [fragment]; back returns. */
        fun start(fragment: Fragment, url: String, title: String) {
            val page = WebPageFragment().apply { arguments = Bundle().apply { putString("url", url); putString("title", title) } }
            fragment.requireActivity().supportFragmentManager.beginTransaction()
                .add(android.R.id.content, page)
                .addToBackStack(null)
                .commit()
        }
    }
}
