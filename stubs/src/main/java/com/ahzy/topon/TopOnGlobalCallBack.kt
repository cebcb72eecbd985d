// Stand-in for the TopOn wrapper's global callback; only its ad type enum is used.
package com.ahzy.topon

class TopOnGlobalCallBack {
    enum class AdType { INTERSTITIAL, REWARD }
}
