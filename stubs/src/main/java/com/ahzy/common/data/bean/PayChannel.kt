// Stand-in for the maker framework's payment channel enum.
package com.ahzy.common.data.bean

enum class PayChannel { WEPAY, ALIPAY }
