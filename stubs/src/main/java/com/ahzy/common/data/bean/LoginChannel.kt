// Stand-in for the maker framework's sign-in channel enum.
package com.ahzy.common.data.bean

enum class LoginChannel { WECHAT, QQ }
