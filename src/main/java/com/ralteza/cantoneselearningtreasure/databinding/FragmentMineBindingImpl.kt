/*
 * Binds the "mine" profile screen of a layout to a MineFragment page and a MineViewModel, and
 * updates its views from two user LiveData sources. Setters and LiveData callbacks OR bits into
 * mDirtyFlags and request a rebind. executeBindings then takes those bits under a lock, clears
 * them, works out which view groups are stale, and writes only those views. Eight small
 * click-listener classes each hold the current page and run one action: log in, open VIP, contact,
 * feedback, agreement, privacy policy, check for updates, or account settings. Each listener is
 * created once per binding and reused on later rebinds.
 */
package com.ralteza.cantoneselearningtreasure.databinding

import android.graphics.drawable.Drawable
import android.util.SparseIntArray
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.content.res.AppCompatResources
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.ImageViewBindingAdapter
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import com.ahzy.base.util.ClipboardUtil
import com.ahzy.base.util.RouteBuilder
import com.ahzy.common.AhzyCommon
import com.ahzy.common.IAhzyParamsProvider
import com.ahzy.common.data.bean.AhzyGlobalLiveData
import com.ahzy.common.data.bean.LoginChannel
import com.ahzy.common.data.bean.StoreType
import com.ahzy.common.data.bean.User
import com.ahzy.common.module.mine.AhzyMineViewModel
import com.ahzy.common.module.mine.CheckUpdateBlock
import com.ahzy.common.module.mine.OpenVipCallback
import com.ahzy.common.module.mine.accountsetting.AccountSettingFragment
import com.ahzy.common.module.mine.feedback.FeedbackFragment
import com.ahzy.common.module.mine.httplog.HttpLogActivity
import com.ahzy.common.module.web.WebPageFragment
import com.ahzy.common.module.wechatlogin.LaunchLoginBlock
import com.ahzy.common.module.wechatlogin.LoginResultCallback
import com.ahzy.common.module.wechatlogin.WeChatLoginActivity
import com.ahzy.common.util.AppConfigUtil
import com.ralteza.cantoneselearningtreasure.module.mine.MineFragment
import com.ralteza.cantoneselearningtreasure.module.mine.MineViewModel
import com.ralteza.cantoneselearningtreasure.util.AppUrls
import com.ralteza.cantoneselearningtreasure.util.BindingAdapters
import com.ralteza.cantoneselearningtreasure.util.ToastUtil
import com.qmuiteam.qmui.widget.QMUIRadiusImageView
import com.ralteza.cantoneselearningtreasure.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import java.util.regex.Pattern

/**
 * Works from a dirty bitmask in which bit 1 is the global user LiveData, 2 is viewModel.oUser, 4
 * is page, 8 is viewModel and 16 is a full refresh. Higher bits are set inside executeBindings to
 * record which branch was chosen.
 */
class FragmentMineBindingImpl : FragmentMineBinding {
    private val mboundView0: FrameLayout
    private val mboundView1: LinearLayout
    private val mboundView10: LinearLayout
    private val mboundView11: LinearLayout
    private val mboundView12: LinearLayout
    private val mboundView13: LinearLayout
    private val mboundView14: LinearLayout
    private val mboundView15: LinearLayout
    private val mboundView2: QMUIRadiusImageView
    private val mboundView3: TextView
    private val mboundView4: TextView
    private val mboundView5: ImageView
    private val mboundView6: LinearLayout
    private val mboundView7: ImageView
    private val mboundView9: ImageView
    /**
     * Every read and write of this field happens inside synchronized(this), because setters and
     * LiveData callbacks may OR bits in while executeBindings is swapping the field to zero.
     */
    private var mDirtyFlags: Long
    /**
     * These eight fields cache one listener per action, so that rebinding with a new page only
     * swaps the fragment held inside each listener.
     */
    private var mPageOnClickAccountSettingAndroidViewViewOnClickListener: OnClickListenerImpl4? = null
    private var mPageOnClickAgreementAndroidViewViewOnClickListener: OnClickListenerImpl6? = null
    private var mPageOnClickContactAndroidViewViewOnClickListener: OnClickListenerImpl3? = null
    private var mPageOnClickFeedbackAndroidViewViewOnClickListener: OnClickListenerImpl5? = null
    private var mPageOnClickLoginAndroidViewViewOnClickListener: OnClickListenerImpl2? = null
    private var mPageOnClickPolicyAndroidViewViewOnClickListener: OnClickListenerImpl1? = null
    private var mPageOnClickUpdateAndroidViewViewOnClickListener: OnClickListenerImpl7? = null
    private var mPageOnClickVipAndroidViewViewOnClickListener: OnClickListenerImpl? = null
    /**
     * Passes 2 to the base class as the count of observed local fields, which are the two LiveData
     * sources. It also passes the views at binding indexes 8 and 16; index 16 is the view with id
     * version_tv, according to sViewsWithIds.
     */
    private constructor(bindingComponent: DataBindingComponent?, view: View, bindings: Array<Any?>) : super(
        bindingComponent,
        view,
        2,
        bindings[8] as TextView,
        bindings[16] as TextView
    ) {
        // Starts with every bit set. invalidateAll at the end replaces this with the single
        // full-refresh bit.
        mDirtyFlags = -1L
        this.mboundView0 = bindings[0] as FrameLayout
        // Clears the tags that mapBindings used to find each bound view, so those tags do not stay
        // on the views.
        this.mboundView0.setTag(null as Any?)
        this.mboundView1 = bindings[1] as LinearLayout
        this.mboundView1.setTag(null as Any?)
        this.mboundView10 = bindings[10] as LinearLayout
        this.mboundView10.setTag(null as Any?)
        this.mboundView11 = bindings[11] as LinearLayout
        this.mboundView11.setTag(null as Any?)
        this.mboundView12 = bindings[12] as LinearLayout
        this.mboundView12.setTag(null as Any?)
        this.mboundView13 = bindings[13] as LinearLayout
        this.mboundView13.setTag(null as Any?)
        this.mboundView14 = bindings[14] as LinearLayout
        this.mboundView14.setTag(null as Any?)
        this.mboundView15 = bindings[15] as LinearLayout
        this.mboundView15.setTag(null as Any?)
        this.mboundView2 = bindings[2] as QMUIRadiusImageView
        this.mboundView2.setTag(null as Any?)
        this.mboundView3 = bindings[3] as TextView
        this.mboundView3.setTag(null as Any?)
        this.mboundView4 = bindings[4] as TextView
        this.mboundView4.setTag(null as Any?)
        this.mboundView5 = bindings[5] as ImageView
        this.mboundView5.setTag(null as Any?)
        this.mboundView6 = bindings[6] as LinearLayout
        this.mboundView6.setTag(null as Any?)
        this.mboundView7 = bindings[7] as ImageView
        this.mboundView7.setTag(null as Any?)
        this.mboundView9 = bindings[9] as ImageView
        this.mboundView9.setTag(null as Any?)
        this.tip.setTag(null as Any?)
        setRootTag(view)
        // Sets bit 16 and requests a rebind, so the first executeBindings writes every view group.
        invalidateAll()
    }

    /**
     * mapBindings walks the inflated tree and collects 17 views, at indexes 0 to 16, into the
     * array the private constructor reads from.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) : this(
        bindingComponent,
        root,
        ViewDataBinding.mapBindings(
            bindingComponent,
            root,
            17,
            sIncludes,
            sViewsWithIds
        )
    )

    /**
     * localFieldId matches the ids passed to updateLiveDataRegistration in executeBindings. Id 0
     * is the global user and id 1 is viewModel.oUser. Any other id reports no change.
     */
    public override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> return this.onChangeAhzyUserLiveData(`object` as AhzyGlobalLiveData.AhzyUserLiveData?, fieldId)
            1 -> return this.onChangeViewModelUser(`object` as MutableLiveData<User>?, fieldId)
        }
        return false
    }

    /**
     * Only fieldId 0, which means the whole LiveData value changed, marks bit 1. Returning true
     * lets the base class schedule a rebind.
     */
    private fun onChangeAhzyUserLiveData(
        AhzyUserLiveDataObj: AhzyGlobalLiveData.AhzyUserLiveData?,
        fieldId: Int
    ): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    this.mDirtyFlags = (this.mDirtyFlags or 1L)
                }
                return true
            }
        }
        return false
    }

    /**
     * Same as the global-user handler, but it marks bit 2, so only the view-model-user groups of
     * executeBindings run.
     */
    private fun onChangeViewModelUser(ViewModelUserObj: MutableLiveData<User>?, fieldId: Int): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    this.mDirtyFlags = (this.mDirtyFlags or 2L)
                }
                return true
            }
        }
        return false
    }

    /**
     * Bit 4 makes executeBindings rebind the eight click listeners to the new fragment.
     */
    override fun setPage(Page: MineFragment?) {
        this.mPage = Page
        synchronized(this) {
            this.mDirtyFlags = (this.mDirtyFlags or 4L)
        }
        // Property id 24 is the page variable, the same id setVariable maps to setPage.
        notifyPropertyChanged(24)
        super.requestRebind()
    }

    /**
     * Accepts only variable ids 24 (page) and 29 (viewModel). Any other id returns false so the
     * caller knows this binding has no such variable.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        if (24 == variableId) {
            setPage(variable as MineFragment?)
        } else {
            if (29 != variableId) {
                return false
            }
            setViewModel(variable as MineViewModel?)
        }
        return true
    }

    /**
     * Bit 8 is part of masks 26 and 27, so a new view model refreshes the VIP drawables, the tip
     * text and the displayed name.
     */
    override fun setViewModel(ViewModel: MineViewModel?) {
        this.mViewModel = ViewModel
        synchronized(this) {
            this.mDirtyFlags = (this.mDirtyFlags or 8L)
        }
        notifyPropertyChanged(29)
        super.requestRebind()
    }

    /**
     * Computes values group by group and then writes each view group only when its mask overlaps
     * the dirty bits. Example: after setPage alone, j is 4, so j and 20 is nonzero and the
     * listeners are rebound, while j and 17, j and 26 and j and 27 are zero, so no avatar, name or
     * VIP view is touched.
     */
    public override fun executeBindings() {
        var j: Long
        var j2: Long
        // Takes and clears the flags in one locked step. Any change that arrives during the rest
        // of this method sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            j = this.mDirtyFlags
            this.mDirtyFlags = 0L
        }
        val page = this.mPage
        val viewModel = this.mViewModel
        var isGlobalVip = false
        var avatarUrl: String? = null
        var globalUser: User? = null
        var nameDrawableEnd: Drawable? = null
        // Global user: avatar and the VIP marker behind the name
        if ((j and 17L) != 0L) {
            // Mask 17 is bit 1 or bit 16. Registering under local id 0 makes later changes to this
            // LiveData come back through onFieldChange.
            val ahzyUserLiveData: LiveData<*>? = AhzyGlobalLiveData.oAhzyUserLiveData
            updateLiveDataRegistration(0, ahzyUserLiveData)
            if (ahzyUserLiveData != null) {
                globalUser = ahzyUserLiveData.value as User?
            } else {
                globalUser = null
            }
            if (globalUser != null) {
                // A null global user leaves isGlobalVip false, so the normal name icon is chosen
                // and the avatar falls back to the default drawable.
                isGlobalVip = globalUser.mStatus
                avatarUrl = globalUser.avatarUrl
            } else {
                avatarUrl = null
            }
            if ((j and 17L) != 0L) {
                if (isGlobalVip) {
                    j = j or 4096L
                } else {
                    j = j or 2048L
                }
            }
            nameDrawableEnd = AppCompatResources.getDrawable(
                this.mboundView3.context,
                if (isGlobalVip) R.drawable.ic_mine_name_vip else R.drawable.ic_mine_name_normal
            )
        }
        var onClickVip: OnClickListenerImpl?
        var onClickPolicy: OnClickListenerImpl1?
        var onClickLogin: OnClickListenerImpl2?
        var onClickContact: OnClickListenerImpl3?
        var onClickAccountSetting: OnClickListenerImpl4?
        var onClickFeedback: OnClickListenerImpl5?
        var onClickAgreement: OnClickListenerImpl6?
        var onClickUpdate: OnClickListenerImpl7?
        if ((j and 20L) == 0L || page == null) {
            onClickUpdate = null
            onClickAgreement = null
            onClickLogin = null
            onClickContact = null
            onClickFeedback = null
            onClickPolicy = null
            onClickVip = null
            onClickAccountSetting = null
        } else {
            onClickVip =
                mPageOnClickVipAndroidViewViewOnClickListener
            if (onClickVip == null) {
                onClickVip =
                    OnClickListenerImpl()
                this.mPageOnClickVipAndroidViewViewOnClickListener = onClickVip
            }
            // setValue returns the same listener here, because page is non-null in this branch.
            onClickVip = onClickVip.setValue(page)
            onClickPolicy =
                mPageOnClickPolicyAndroidViewViewOnClickListener
            if (onClickPolicy == null) {
                onClickPolicy =
                    OnClickListenerImpl1()
                this.mPageOnClickPolicyAndroidViewViewOnClickListener = onClickPolicy
            }
            onClickPolicy = onClickPolicy.setValue(page)
            onClickLogin =
                mPageOnClickLoginAndroidViewViewOnClickListener
            if (onClickLogin == null) {
                onClickLogin =
                    OnClickListenerImpl2()
                this.mPageOnClickLoginAndroidViewViewOnClickListener = onClickLogin
            }
            onClickLogin = onClickLogin.setValue(page)
            onClickContact =
                mPageOnClickContactAndroidViewViewOnClickListener
            if (onClickContact == null) {
                onClickContact =
                    OnClickListenerImpl3()
                this.mPageOnClickContactAndroidViewViewOnClickListener = onClickContact
            }
            onClickContact = onClickContact.setValue(page)
            onClickAccountSetting =
                mPageOnClickAccountSettingAndroidViewViewOnClickListener
            if (onClickAccountSetting == null) {
                onClickAccountSetting =
                    OnClickListenerImpl4()
                this.mPageOnClickAccountSettingAndroidViewViewOnClickListener = onClickAccountSetting
            }
            onClickAccountSetting = onClickAccountSetting.setValue(page)
            onClickFeedback =
                mPageOnClickFeedbackAndroidViewViewOnClickListener
            if (onClickFeedback == null) {
                onClickFeedback =
                    OnClickListenerImpl5()
                this.mPageOnClickFeedbackAndroidViewViewOnClickListener = onClickFeedback
            }
            onClickFeedback = onClickFeedback.setValue(page)
            onClickAgreement =
                mPageOnClickAgreementAndroidViewViewOnClickListener
            if (onClickAgreement == null) {
                onClickAgreement =
                    OnClickListenerImpl6()
                this.mPageOnClickAgreementAndroidViewViewOnClickListener = onClickAgreement
            }
            onClickAgreement = onClickAgreement.setValue(page)
            onClickUpdate =
                mPageOnClickUpdateAndroidViewViewOnClickListener
            if (onClickUpdate == null) {
                onClickUpdate =
                    OnClickListenerImpl7()
                this.mPageOnClickUpdateAndroidViewViewOnClickListener = onClickUpdate
            }
            onClickUpdate = onClickUpdate.setValue(page)
        }
        // noUser starts true and is cleared only when viewModel.oUser holds a user. That decides
        // between showing the login prompt and showing a name.
        var noUser = true
        var isVip = false
        var viewModelUser: User?
        var vipIconDrawable: Drawable?
        var vipCardDrawable: Drawable?
        // View model user: VIP icons and the tip text
        if ((j and 27L) != 0L) {
            // Mask 27 covers both user sources, the view model and a full refresh. A null
            // viewModel registers null under id 1 and counts as no user.
            val viewModelUserLiveData: LiveData<*>? = viewModel?.oUser
            updateLiveDataRegistration(1, viewModelUserLiveData)
            if (viewModelUserLiveData != null) {
                viewModelUser = viewModelUserLiveData.value as User?
            } else {
                viewModelUser = null
            }
            if (viewModelUser != null) {
                noUser = false
            }
            // Bit 512 means a user is present and 1024 means no user. Only 512 is read later, to
            // decide whether to look up a name.
            if ((j and 27L) != 0L) {
                if (noUser) {
                    j = j or 1024L
                } else {
                    j = j or 512L
                }
            }
            // Mask 26 leaves out bit 1, so a change to the global user alone does not redraw the
            // VIP icon, card or tip.
            if ((j and 26L) != 0L) {
                val vipStatus: Boolean
                if (viewModelUser != null) {
                    vipStatus = viewModelUser.mStatus
                    isVip = viewModelUser.mStatus
                } else {
                    vipStatus = false
                    isVip = false
                }
                if ((j and 26L) != 0L) {
                    if (vipStatus) {
                        j = j or 64L
                        j2 = 256L
                    } else {
                        j = j or 32L
                        j2 = 128L
                    }
                    j = j or j2
                }
                if ((j and 26L) != 0L) {
                    if (isVip) {
                        j = j or 65536L
                    } else {
                        j = j or 32768L
                    }
                }
                // The icon and card backgrounds both follow the view-model user's mStatus. A
                // missing user counts as not VIP.
                vipIconDrawable = AppCompatResources.getDrawable(
                    this.mboundView7.context,
                    if (vipStatus) R.drawable.ic_mine_vip_on else R.drawable.ic_mine_vip_off
                )
                if (vipStatus) {
                    vipCardDrawable = AppCompatResources.getDrawable(
                        this.mboundView9.context,
                        R.drawable.bg_mine_vip_card_on
                    )
                } else {
                    vipCardDrawable = AppCompatResources.getDrawable(
                        this.mboundView9.context,
                        R.drawable.bg_mine_vip_card_off
                    )
                }
            } else {
                // With mask 26 clear, these nulls are never written to views, because vipChanged
                // below is false.
                isVip = false
                vipCardDrawable = null
                vipIconDrawable = null
            }
        } else {
            // These defaults only pair with userChanged and vipChanged being false, so none of
            // them reach a view.
            viewModelUser = null
            noUser = false
            isVip = false
            vipCardDrawable = null
            vipIconDrawable = null
        }
        var noNickName: Boolean
        var nickName: String?
        // A user is present: show the nick name, or the user name when there is none
        if ((j and 512L) != 0L) {
            // Reads the global user again because this block can run when the mask-17 block did
            // not, for example when only viewModel.oUser changed.
            val ahzyUserLiveData: LiveData<*>? = AhzyGlobalLiveData.oAhzyUserLiveData
            updateLiveDataRegistration(0, ahzyUserLiveData)
            if (ahzyUserLiveData != null) {
                globalUser = ahzyUserLiveData.value as User?
            }
            if (globalUser != null) {
                nickName = globalUser.nickName
            } else {
                nickName = null
            }
            // Bit 16384 means there is no nick name, so the user name is used; bit 8192 means the
            // nick name is shown.
            noNickName = nickName == null
            if ((j and 512L) != 0L) {
                if (noNickName) {
                    j = j or 16384L
                } else {
                    j = j or 8192L
                }
            }
        } else {
            nickName = null
            noNickName = false
        }
        var tipText: String?
        if ((j and 65536L) != 0L) {
            // The expiry text is built only when bit 65536 is set, which happens only when the
            // view-model user is VIP.
            val expireTime = if (viewModelUser != null) viewModelUser.expireTime else null
            val expireDate: String?
            if (expireTime != null) {
                // Keeps the first ten characters of expireTime for display.
                expireDate = expireTime.substring(0, 10)
            } else {
                expireDate = null
            }
            tipText = "您已享受全部VIP特权,将于:" + expireDate + "到期"
        } else {
            tipText = null
        }
        // The tip is written only when mask 26 is dirty. A non-VIP user or no user gets the fixed
        // promotional text, and a VIP user keeps the expiry text built above.
        val vipChanged = (j and 26L) != 0L
        if (vipChanged) {
            if (!isVip) {
                tipText = "海量学习资源，去除所有广告"
            }
        } else {
            tipText = null
        }
        var userName: String?
        if ((j and 16384L) != 0L && globalUser != null) {
            userName = globalUser.username
        } else {
            userName = null
        }
        // Without bit 512 there is no user, so no name is set here and the login prompt below
        // takes over.
        if ((j and 512L) != 0L) {
            if (!noNickName) {
                userName = nickName
            }
        } else {
            userName = null
        }
        // Example: oUser becomes null, so j holds bit 2, noUser stays true and bit 1024 is set.
        // userName is then null at this point and becomes the login prompt.
        val userChanged = (j and 27L) != 0L
        if (userChanged) {
            if (noUser) {
                userName = "立即登录"
            }
        } else {
            userName = null
        }
        // Bit 16 is set only by invalidateAll. These app-config and welcome-text views are
        // therefore written once per full refresh, not on user changes.
        if ((j and 16L) != 0L) {
            // Review mode makes the login header invisible and hides the VIP views at 5 and 6. The
            // account-setting row follows isAccountEnabled.
            BindingAdapters.setInvisible(this.mboundView1, AppConfigUtil.isReviewMode())
            BindingAdapters.setVisible(this.mboundView15, AppConfigUtil.isAccountEnabled())
            TextViewBindingAdapter.setText(
                this.mboundView4,
                "Hi，欢迎使用" + this.mboundView4.resources.getString(R.string.app_name) + "！"
            )
            BindingAdapters.setVisible(this.mboundView5, !AppConfigUtil.isReviewMode())
            BindingAdapters.setVisible(this.mboundView6, !AppConfigUtil.isReviewMode())
        }
        // Attaches each cached listener to its row. When page is null these are all null, which
        // clears the click handlers.
        if ((j and 20L) != 0L) {
            BindingAdapters.setOnClick(this.mboundView1, onClickLogin)
            BindingAdapters.setOnClick(this.mboundView10, onClickContact)
            BindingAdapters.setOnClick(this.mboundView11, onClickFeedback)
            BindingAdapters.setOnClick(this.mboundView12, onClickAgreement)
            BindingAdapters.setOnClick(this.mboundView13, onClickPolicy)
            BindingAdapters.setOnClick(this.mboundView14, onClickUpdate)
            BindingAdapters.setOnClick(this.mboundView15, onClickAccountSetting)
            BindingAdapters.setOnClick(this.mboundView6, onClickVip)
        }
        // The avatar shows the default image when avatarUrl is null. The name's end drawable marks
        // VIP status from the global user.
        if ((j and 17L) != 0L) {
            BindingAdapters.setImageUrl(
                this.mboundView2,
                avatarUrl,
                AppCompatResources.getDrawable(this.mboundView2.context, R.drawable.ic_mine_avatar_default),
                null
            )
            TextViewBindingAdapter.setDrawableEnd(
                this.mboundView3,
                nameDrawableEnd
            )
        }
        // The name text follows mask 27, while the avatar follows mask 17, so the two can be
        // refreshed by different changes.
        if (userChanged) {
            TextViewBindingAdapter.setText(this.mboundView3, userName)
        }
        // Icon, card and tip are written together so they always reflect the same VIP status.
        if (vipChanged) {
            ImageViewBindingAdapter.setImageDrawable(
                this.mboundView7,
                vipIconDrawable
            )
            ImageViewBindingAdapter.setImageDrawable(
                this.mboundView9,
                vipCardDrawable
            )
            TextViewBindingAdapter.setText(this.tip, tipText)
        }
    }

    /**
     * Any set bit, including the initial -1, counts as pending.
     */
    public override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (this.mDirtyFlags != 0L) {
                return true
            }
            return false
        }
    }

    /**
     * Replaces any other bits with the full-refresh bit only. Every mask in executeBindings
     * includes 16, except the derived bits, which are recomputed from it.
     */
    public override fun invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 16L
        }
        this.requestRebind()
    }

    /**
     * Opens the agreement web page from the held fragment. onClick expects setValue to have stored
     * a non-null fragment first.
     */
    class OnClickListenerImpl6 : View.OnClickListener {
        private var value: MineFragment? = null
        override fun onClick(view: View) {
            val value = this.value!!
            WebPageFragment.start(value, AppUrls.AGREEMENT_URL, "用户协议")
        }

        /**
         * Every listener's setValue returns null for a null fragment. That lets executeBindings
         * pass the result straight to setOnClick.
         */
        fun setValue(value: MineFragment?): OnClickListenerImpl6? {
            this.value = value
            return if (value == null) null else this
        }
    }

    /**
     * Opens account settings only when AhzyCommon returns a user for the fragment's context.
     * Otherwise it shows a toast.
     */
    class OnClickListenerImpl4 : View.OnClickListener {
        private var value: MineFragment? = null
        override fun onClick(view: View) {
            val value: Fragment = this.value!!
            val context = value.requireContext()
            if (AhzyCommon.getUser(context) == null) {
                ToastUtil.show(value, "未登录")
            } else {
                RouteBuilder.from(value).start(AccountSettingFragment::class.java)
            }
        }

        fun setValue(value: MineFragment?): OnClickListenerImpl4? {
            this.value = value
            return if (value == null) null else this
        }
    }

    /**
     * Takes the contact address from StoreType.SSY and checks it against the pattern before doing
     * anything else.
     */
    class OnClickListenerImpl3 : View.OnClickListener {
        private var value: MineFragment? = null
        override fun onClick(view: View) {
            val value: Fragment = this.value!!
            val type = StoreType.SSY
            val email = type.email ?: ""
            var isValidEmail = false
            // An empty address skips the pattern check and stays invalid, so the throw below
            // happens on empty or missing config as well.
            if (email.isNotEmpty()) {
                try {
                    isValidEmail = Pattern.compile("^[A-Za-z0-9]+([._\\-]*[a-z0-9])*@([a-z0-9]+[-a-z0-9]*[a-z0-9]+.){1,63}[a-z0-9]+$")
                        .matcher(email).matches()
                } catch (e: Exception) {
                    // a failed match counts as an invalid address
                }
            }
            // An invalid address throws out of onClick instead of showing a message.
            if (!isValidEmail) {
                throw IllegalArgumentException("邮箱地址配置有误")
            }
            val application = value.requireActivity().application
            (application as IAhzyParamsProvider).isDebug()
            val application1 = value.requireActivity().application
            // The install channel decides the action: the "test" channel opens HttpLogActivity,
            // and any other channel copies the address.
            if (AhzyCommon.getChannel(application1) == "test") {
                // test channel opens the HTTP log instead of copying the address
                RouteBuilder.from(value).startActivity(HttpLogActivity::class.java)
            } else {
                // Copies the checked address to the clipboard, then confirms with a toast.
                val context = value.requireContext()
                ClipboardUtil.copy(context, email)
                ToastUtil.show(value, "已复制邮箱地址")
            }
        }

        fun setValue(value: MineFragment?): OnClickListenerImpl3? {
            this.value = value
            return if (value == null) null else this
        }
    }

    class OnClickListenerImpl5 : View.OnClickListener {
        private var value: MineFragment? = null
        override fun onClick(view: View) {
            val value = this.value!!
            RouteBuilder.from(value).start(FeedbackFragment::class.java)
        }

        fun setValue(value: MineFragment?): OnClickListenerImpl5? {
            this.value = value
            return if (value == null) null else this
        }
    }

    /**
     * Does nothing when the user is already logged in. Otherwise it opens WeChatLoginActivity for
     * a result.
     */
    class OnClickListenerImpl2 : View.OnClickListener {
        private var value: MineFragment? = null
        override fun onClick(view: View) {
            val value: Fragment = this.value!!
            val context = value.requireContext()
            if (!AhzyCommon.isLoggedIn(context)) {
                val list = listOf(LoginChannel.WECHAT, LoginChannel.QQ)
                if (list.isEmpty()) {
                    throw Exception("loginTypeList must not empty")
                }
                val builder = RouteBuilder.from(value)
                // Request code 1102 lets the fragment's result handling tell this login result
                // apart from others.
                builder.requestCode = 1102
                val channelNames = ArrayList<String>(list.size)
                for (channel in list) {
                    channelNames.add(channel.name)
                }
                // Passes the channel enum names, WECHAT then QQ in list order, as the
                // login_channel_list extra.
                builder.putExtra("login_channel_list", channelNames)
                builder.startActivity(WeChatLoginActivity::class.java)
            }
        }

        fun setValue(value: MineFragment?): OnClickListenerImpl2? {
            this.value = value
            return if (value == null) null else this
        }
    }

    /**
     * Opens the privacy policy web page from the held fragment.
     */
    class OnClickListenerImpl1 : View.OnClickListener {
        private var value: MineFragment? = null
        override fun onClick(view: View) {
            val value = this.value!!
            WebPageFragment.start(value, AppUrls.PRIVACY_URL, "隐私政策")
        }

        fun setValue(value: MineFragment?): OnClickListenerImpl1? {
            this.value = value
            return if (value == null) null else this
        }
    }

    /**
     * Runs CheckUpdateBlock in the fragment's lifecycle scope only when hasNewVersion is true.
     * False or null shows a toast instead.
     */
    class OnClickListenerImpl7 : View.OnClickListener {
        private var value: MineFragment? = null
        override fun onClick(view: View) {
            val value = this.value!!
            // Casts the fragment's view model to AhzyMineViewModel to reach its hasNewVersion
            // LiveData.
            if ((value.getViewModel() as AhzyMineViewModel).hasNewVersion.value == true) {
                value.lifecycleScope.launch(block = CheckUpdateBlock(value, null) as suspend CoroutineScope.() -> Unit)
            } else {
                ToastUtil.show(value, "当前已是最新版本")
            }
        }

        fun setValue(value: MineFragment?): OnClickListenerImpl7? {
            this.value = value
            return if (value == null) null else this
        }
    }

    /**
     * Runs OpenVipCallback right away for a logged-in user. Otherwise it starts login and runs the
     * same callback once login succeeds.
     */
    class OnClickListenerImpl : View.OnClickListener {
        private var value: MineFragment? = null
        override fun onClick(view: View) {
            val value = this.value!!
            val successCallback = OpenVipCallback(value)
            val context = value.requireContext()
            if (!AhzyCommon.isLoggedIn(context)) {
                ToastUtil.show(value, "请登录后使用该功能~")
                val context1 = value.requireContext()
                val childFragmentManager = value.childFragmentManager
                // headless fragment that receives the login result
                val fragment = Fragment()
                // commit() only schedules the add. The fragment is therefore still uncreated when
                // registerForActivityResult runs on the next line, which the Activity Result API
                // requires.
                childFragmentManager.beginTransaction().add(fragment, "loginActivityResultFragment").commit()
                // LoginResultCallback receives the child manager and successCallback along with
                // the helper fragment, so it can handle the result and continue to the VIP step.
                val launcher = fragment.registerForActivityResult(
                    ActivityResultContracts.StartActivityForResult(),
                    LoginResultCallback(fragment, childFragmentManager, successCallback, null)
                )
                // launchWhenCreated waits until the scheduled add has created the helper fragment,
                // then LaunchLoginBlock starts login through the launcher.
                fragment.lifecycleScope.launchWhenCreated(
                    LaunchLoginBlock(launcher, context1, null, null) as suspend CoroutineScope.() -> Unit
                )
            } else {
                // Logged-in users skip the helper fragment and the login step.
                successCallback.invoke()
            }
        }

        fun setValue(value: MineFragment?): OnClickListenerImpl? {
            this.value = value
            return if (value == null) null else this
        }
    }

    /**
     * Static lookup data that mapBindings uses for every instance of this binding.
     */
    companion object {
        private val sIncludes: ViewDataBinding.IncludedLayouts?
        private val sViewsWithIds: SparseIntArray?

        init {
            // No included layouts, so mapBindings receives null for includes.
            val includes: Any? = null
            sIncludes = includes as ViewDataBinding.IncludedLayouts?
            sViewsWithIds =
                SparseIntArray()
            // version_tv has no binding expression, so it is found by id and stored at index 16,
            // which the constructor passes to the base class.
            sViewsWithIds.put(R.id.version_tv, 16)
        }
    }
}
