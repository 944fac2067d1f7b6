/*
 * Shows the user's header with name, avatar and license expiry, plus a button whose label switches
 * between renewing and buying. A host inflates the view, passes the user record to setData and
 * registers a callback with setRenewalClickListener. Taps on tvExpire go through the listener
 * wired in initView. That listener reads renewalListener on each tap, so the callback can be set
 * before or after setData. hidePayView removes the button, and setPayTextcolor recolours the two
 * text lines.
 */
package com.fenverex.headline.ui.buy.view

import android.annotation.SuppressLint
import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import app.databinding.BuyHeadBinding
import com.fenverex.headline.R
import com.fenverex.headline.util.DateUtil
import com.fenverex.headline.util.GlideUtils
import com.fenverex.headline.vo.MyInfoVO

class BuyHeadView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {
    /**
     * Assigned once in init with attachToParent true, so the inflated layout becomes a child of
     * this LinearLayout.
     */
    var binding: BuyHeadBinding
    /**
     * Looked up at click time rather than captured, so a later replacement takes effect and a null
     * value makes taps do nothing.
     */
    var renewalListener: (() -> Unit)? = null

    init {
        val layoutInflater = LayoutInflater.from(context)
        binding = BuyHeadBinding.inflate(layoutInflater, this, true)
        // Runs only after binding is assigned, because initView reads binding.tvExpire.
        initView()
    }

    private fun getStringValue(endTime: Long?, useEndTime: Long?): String {
        return when {
            endTime == null && useEndTime == null -> {
                var curTimes =
                    DateUtil.getDateToString(System.currentTimeMillis(), DateUtil.SIMPLE_DATE_FORMAT)
                curTimes
            }

            endTime != null && useEndTime != null -> {
                if (endTime > useEndTime) {
                    if (endTime > 0) {
                        DateUtil.getDateToString(endTime, DateUtil.SIMPLE_DATE_FORMAT)
                    } else {
                        DateUtil.getDateToString(
                            System.currentTimeMillis(), DateUtil.SIMPLE_DATE_FORMAT
                        )
                    }
                } else {
                    if (useEndTime!! > 0) {
                        DateUtil.getDateToString(useEndTime, DateUtil.SIMPLE_DATE_FORMAT)
                    } else {
                        DateUtil.getDateToString(
                            System.currentTimeMillis(), DateUtil.SIMPLE_DATE_FORMAT
                        )
                    }
                }
            }

            endTime == null && useEndTime != null -> {
                if (useEndTime > 0) {
                    DateUtil.getDateToString(useEndTime, DateUtil.SIMPLE_DATE_FORMAT)
                } else {
                    DateUtil.getDateToString(
                        System.currentTimeMillis(), DateUtil.SIMPLE_DATE_FORMAT
                    )
                }
            }

            else -> {
                if (endTime!! > 0) {
                    DateUtil.getDateToString(endTime, DateUtil.SIMPLE_DATE_FORMAT)
                } else {
                    DateUtil.getDateToString(
                        System.currentTimeMillis(), DateUtil.SIMPLE_DATE_FORMAT
                    )
                }
            }
        }
    }

    fun hidePayView() {
        binding.tvExpire.visibility = GONE
    }

    /**
     * Public, so a second call only sets the same click listener again.
     */
    fun initView() {
        binding.tvExpire.setOnClickListener {
            renewalListener?.invoke()
        }
    }

    @SuppressLint("SetTextI18n")
    fun setData(vipInfo: MyInfoVO.BodyBean?) {
        binding.renewText.text = vipInfo?.userName
        // A non-empty portrait is loaded through GlideUtils. Otherwise gender 1 and 2 pick their
        // own images, and any other value, including null, picks the default.
        if (!TextUtils.isEmpty(vipInfo?.portrait)) {
            GlideUtils.userInfoHeadImg(vipInfo?.portrait, binding.ivHead)
        } else {
            when {
                vipInfo?.gender == 1 -> {
                    binding.ivHead.setImageResource(R.mipmap.icon_my_head_nan)
                }

                vipInfo?.gender == 2 -> {
                    binding.ivHead.setImageResource(R.mipmap.icon_my_head_nv)
                }

                else -> {
                    binding.ivHead.setImageResource(R.mipmap.icon_my_normal_header)
                }
            }
        }
        vipInfo?.run {
            // With no licenseInfo, nameText and tvExpire keep whatever an earlier call set.
            licenseInfo?.let {
                if (it.isLicense) {
                    val startTime =
                        DateUtil.getDateToString(it.expireDate, DateUtil.SIMPLE_DATE_FORMAT)
                    // The "expired" wording appears only when isSvipExpire and isExpire are both
                    // true. For example, isExpire true with isSvipExpire false still shows the
                    // plain "expires" text.
                    if (!it.isSvipExpire || !it.isExpire) {
                        binding.nameText.text = "${startTime}到期"
                    } else {
                        binding.nameText.text = "${startTime}已到期"
                    }
                    // A licensed user sees a renew label; an unlicensed user sees a buy label and
                    // no expiry line.
                    binding.tvExpire.text = "立即续费"
                    binding.nameText.visibility = VISIBLE
                } else {
                    binding.nameText.visibility = GONE
                    binding.tvExpire.text = "立即购买"
                }
            }
        }
    }

    /**
     * tvExpire is not recoloured, only the name line and the expiry line.
     */
    fun setPayTextcolor(color: Int) {
        binding.renewText.setTextColor(color)
        binding.nameText.setTextColor(color)
    }

    fun setRenewalClickListener(listener: (() -> Unit)) {
        this.renewalListener = listener
    }

}
