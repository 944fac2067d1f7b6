/*
 * Collects invoice details for a paid order and submits an invoice request through OrderModel. The
 * caller starts it for a result with an order id, a MyOrderDto, or both. With an id, the screen
 * fetches the order and fills payNo, the order number and the amount from the orderInfoData
 * observer; without one, it reads them from the DTO. The unit/personal choice is held only in the
 * selected state of two icons, which submit reads to pick the invoice type and the required
 * fields. A successful applyBillData result sets RESULT_OK and finishes, so the caller sees the
 * outcome in onActivityResult.
 */
package com.fenverex.headline.ui.buy.view.bill

import android.app.Activity
import android.content.Intent
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.ViewModelProvider
import app.databinding.ActivityOrderWriteBillBinding
import com.fenverex.headline.R
import com.fenverex.headline.base.BaseActivity
import com.fenverex.headline.net.IStateObserver
import com.fenverex.headline.ui.buy.model.OrderModel
import com.fenverex.headline.util.CheckPhoneUtil
import com.fenverex.headline.util.NumberUtils
import com.fenverex.headline.util.StringUtils
import com.fenverex.headline.util.ToastUtil
import com.fenverex.headline.vo.LawOrderInfoVO
import com.fenverex.headline.vo.buy.MyOrderDto
import com.fenverex.headline.vo.login.BaseDto

class OrderWriteBillActivity : BaseActivity<ActivityOrderWriteBillBinding>() {

    /**
     * Created in init; initView and submit use it, so touching it before init throws for an
     * uninitialized lateinit.
     */
    private lateinit var mViewModel: OrderModel

    private var orderId: String? = null
    private var userOrderDto: MyOrderDto? = null
    /**
     * Pay number sent with the invoice request; it stays empty until the fetched order or the DTO
     * supplies it, and submit refuses to send while it is empty.
     */
    private var payNo: String = ""

    companion object {
        const val TYPE_BILL_UNIT = 1
        const val TYPE_BILL_PERSON = 2
        fun startActivity(
            act: Activity,
            userOrderDto: MyOrderDto?,
            orderId: String?,
            requestCode: Int
        ) {
            // These extra keys must match the ones init reads back.
            val intent = Intent(act, OrderWriteBillActivity::class.java).apply {
                putExtra("userorderdto", userOrderDto)
                putExtra("orderId", orderId)
            }
            act.startActivityForResult(intent, requestCode)
        }
    }

    private fun loadOrderInfo() {
        showLoading()
        // The !! holds because initView calls this only after checking that orderId is not empty.
        mViewModel.getBookOrderInfo(orderId!!)
    }

    /**
     * Only 1 and 2 change the views; any other value leaves them as they are. INVISIBLE keeps the
     * taxpayer row's space, so the layout does not jump when switching.
     */
    fun checkInvoiceType(invoiceType: Int) {
        if (invoiceType == TYPE_BILL_UNIT) {//单位
            binding.ivBussiness.isSelected = true
            binding.ivPerson.isSelected = false
            binding.viewLineTwo.visibility = View.VISIBLE
            binding.llTicketNo.visibility = View.VISIBLE
            binding.etTicketHead.hint = "请输入企业名称"
        } else if (invoiceType == TYPE_BILL_PERSON) {//个人
            binding.ivBussiness.isSelected = false
            binding.ivPerson.isSelected = true
            binding.viewLineTwo.visibility = View.INVISIBLE
            binding.llTicketNo.visibility = View.INVISIBLE
            binding.etTicketHead.hint = "请输入个人姓名"
        }
    }

    override fun init() {
        mViewModel = ViewModelProvider(this).get(OrderModel::class.java)
        orderId = intent.getStringExtra("orderId")
        userOrderDto = intent.getParcelableExtra("userorderdto")
        // Loading is dismissed in onDissmiss for every outcome of the submit call.
        mViewModel.applyBillData.observe(this, object : IStateObserver<String>(null) {
            override fun onDissmiss() {
                dismissLoading()
            }

            override fun onError(e: Throwable?) {
                ToastUtil.show(this@OrderWriteBillActivity, e?.message)
            }

            override fun onFailed(dto: BaseDto<String>?) {
                ToastUtil.show(this@OrderWriteBillActivity, dto?.msg)
            }

            override fun onDataChange(data: String?) {
                ToastUtil.show(this@OrderWriteBillActivity, "提交成功")
                setResult(Activity.RESULT_OK)
                finish()
            }
        })

        // onDissmiss is empty here, so each of the other callbacks dismisses loading itself.
        mViewModel.orderInfoData.observe(this, object : IStateObserver<LawOrderInfoVO>(null) {
            override fun onDissmiss() {

            }

            override fun onError(e: Throwable?) {
                dismissLoading()
                ToastUtil.show(this@OrderWriteBillActivity, e?.message)
            }

            override fun onFailed(dto: BaseDto<LawOrderInfoVO>?) {
                dismissLoading()
                ToastUtil.show(this@OrderWriteBillActivity, dto?.msg)
            }

            override fun onDataChange(data: LawOrderInfoVO?) {
                // Null data leaves the fields unchanged but still ends loading. This path shows
                // payNo as the order number, while the DTO path shows orderNo.
                data?.run {
                    this@OrderWriteBillActivity.payNo = this.payNo
                    binding.tvOrderNo.text = this.payNo
                    binding.tvMoney.text =
                        String.format(
                            resources.getString(R.string.rmb_num_two),
                            NumberUtils.fenToYuan(this.payAmount)
                        )
                }
                dismissLoading()
            }

        })
    }

    override fun initData() {

    }

    override fun initView() {
        // A non-empty order id wins; the DTO's values are then ignored.
        if (!TextUtils.isEmpty(orderId)) {
            loadOrderInfo()
        } else {
            // A missing DTO or a DTO without payNo hides the content and warns; a DTO without
            // payNo still fills the number and amount below.
            if (userOrderDto != null) {
                if (userOrderDto?.payNo != null) {
                    payNo = userOrderDto?.payNo!!
                } else {
                    binding.clContent.visibility = View.GONE
                    ToastUtil.show(this, "订单信息错误，请联系客服处理")
                }
            } else {
                binding.clContent.visibility = View.GONE
                ToastUtil.show(this, "订单信息错误，请联系客服处理")
            }
            if (userOrderDto != null) {
                binding.tvOrderNo.text = userOrderDto?.orderNo
                // A null payAmount leaves the amount text at its layout value.
                val payAmount = userOrderDto?.payAmount?.toDouble()
                if (payAmount != null) {
                    binding.tvMoney.text =
                        String.format(resources.getString(R.string.rmb_num_two),
                            NumberUtils.fenToYuan(payAmount))
                }
            }
        }
        // Selects unit directly without calling checkInvoiceType, so the hint and the taxpayer row
        // keep their layout state until the user taps a type.
        binding.ivBussiness.isSelected = true
        binding.ivPerson.isSelected = false

        // 返回
        binding.titleView.setBackClickListener { finish() }
        binding.llBusinessUnit.setOnClickListener { checkInvoiceType(TYPE_BILL_UNIT) }
        binding.llPersonUnit.setOnClickListener { checkInvoiceType(TYPE_BILL_PERSON) }
        binding.tvSubmit.setOnClickListener { submit() }
    }

    override fun onStart() {
        super.onStart()
        StringUtils.setTdUserId(this, "开发票界面")
    }

    /**
     * Checks run in order and stop at the first failure with a toast: a non-empty title, then, for
     * unit only, a non-empty taxpayer number that passes CheckPhoneUtil.checkInvoiceNo. For
     * example, a personal invoice with an empty taxpayer field passes, because both taxpayer
     * checks need ivBussiness selected.
     */
    fun submit() {
        val ticketHead = binding.etTicketHead.text.toString().trim()
        val ticketNo = binding.etTicketNo.text.toString().trim()
        var invoiceType = 1//发票类型 1 单位 2 个人
        var deliveryInformation = ""
        if (binding.ivBussiness.isSelected) {
            invoiceType = 1
            deliveryInformation = "请输入企业名称"
        } else if (binding.ivPerson.isSelected) {
            invoiceType = 2
            deliveryInformation = "请输入个人姓名"
        }

        if (TextUtils.isEmpty(ticketHead)) {
            ToastUtil.show(this, deliveryInformation)
            return
        }

        if (binding.ivBussiness.isSelected && TextUtils.isEmpty(ticketNo)) {
            ToastUtil.show(this, "请输入纳税人识别号")
            return
        }

        if (binding.ivBussiness.isSelected && !CheckPhoneUtil.checkInvoiceNo(ticketNo)) {
            ToastUtil.show(this, "请输入正确的纳税人识别号")
            return
        }

        // A personal invoice sends null as the taxpayer number even if the hidden field still
        // holds text from an earlier unit selection.
        if (!TextUtils.isEmpty(payNo)) {
            if (binding.ivBussiness.isSelected) {//单位
                showLoading()
                mViewModel.applyOrderInvoice(payNo, invoiceType, ticketHead, ticketNo)
            } else if (binding.ivPerson.isSelected) {//个人
                showLoading()
                mViewModel.applyOrderInvoice(payNo, invoiceType, ticketHead, null)
            }
        } else {
            ToastUtil.show(this, "订单号缺失，请联系客服帮忙")
        }
    }
}
