/*
 * Edits an existing address or creates a new one, depending on whether the route injected an
 * AddressItemBean. The form fields, default toggle and city picker write into that bean as the
 * user types and picks. Saving sends the bean to AddressListViewModel: as an update when its id is
 * positive, as an add otherwise. Every handler does nothing while addressItemBean is null, so
 * initData creates a blank bean before it attaches the listeners. The delete, add and update
 * results are observed in initViews; any non-null result shows a toast, posts true on the
 * "address_update" bus key and closes the screen.
 */
package com.dalrevex.modulemall.ui.activity

import android.view.View
import androidx.activity.viewModels
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.ColorUtils
import com.jakewharton.rxbinding4.widget.textChangeEvents
import com.jakewharton.rxbinding4.widget.TextViewTextChangeEvent
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lljjcoder.Interface.OnCityItemClickListener
import com.lljjcoder.bean.CityBean
import com.lljjcoder.bean.DistrictBean
import com.lljjcoder.bean.ProvinceBean
import com.lljjcoder.citywheel.CityConfig
import com.lljjcoder.style.citypickerview.CityPickerView
import com.lxj.xpopup.XPopup
import com.dalrevex.modulecommon.base.BaseBindingActivity
import com.dalrevex.modulemall.bean.AddressItemBean
import com.dalrevex.modulemall.databinding.MallActivityAddAddressBinding
import com.dalrevex.modulemall.logic.viewmodel.AddressListViewModel
import com.dalrevex.union_basic.ext.showToast
import kotlin.jvm.JvmField

@Route(path = "/mall/activity/add_address")
class AddAddressActivity : BaseBindingActivity<MallActivityAddAddressBinding>() {
    @JvmField
    @Autowired
    var addressItemBean: AddressItemBean? = null

    private val addressViewModel by viewModels<AddressListViewModel>()
    /**
     * Built when the activity is constructed, but it only gets a context in initData. Its confirm
     * color is the common primary color, converted to an RGB string.
     */
    private val cityPicker = CityPickerView().apply {
        setConfig(
            CityConfig.Builder()
                .confirTextColor(ColorUtils.int2RgbString(ColorUtils.getColor(com.dalrevex.modulecommon.R.color.common_colorPrimary)))
                .setShowGAT(true)
                .visibleItemsCount(10)
                .build()
        )
        setOnCityItemClickListener(object : OnCityItemClickListener() {
            override fun onSelected(
                province: ProvinceBean?,
                city: CityBean?,
                district: DistrictBean?
            ) {
                // A missing name becomes an empty string, while a missing id stays null;
                // onSaveClick later sends null ids as empty strings.
                addressItemBean?.apply {
                    this.province = province?.name ?: ""
                    provinceId = province?.id
                    this.city = city?.name ?: ""
                    cityId = city?.id
                    this.district = district?.name ?: ""
                    districtId = district?.id
                    val address = this.province + " " + this.city + " " + this.district
                    binding.locationEditText.setText(address)
                }
            }

            override fun onCancel() {

            }

        })
    }

    /**
     * Flips the view's selection state and stores it in isDefault: 1 when selected, 0 otherwise.
     */
    private fun onDefaultToggleClick(view: View) {
        view.isSelected = !view.isSelected
        addressItemBean?.apply {
            isDefault = if (view.isSelected) 1 else 0
        }
    }

    /**
     * Only the three text fields are checked. The region names and ids may still be null and are
     * sent as empty strings.
     */
    private fun onSaveClick(binding: MallActivityAddAddressBinding, view: View) {
        if (validateForm(binding)) {
            addressItemBean?.let {
                // A bean with an id of zero or less goes to addAddress instead.
                if (it.id > 0) {
                    addressViewModel.updateAddress(
                        it.id,
                        it.name,
                        it.phone,
                        it.province ?: "",
                        it.city ?: "",
                        it.district ?: "",
                        it.provinceId ?: "",
                        it.cityId ?: "",
                        it.districtId ?: "",
                        it.address ?: "",
                        it.isDefault
                    )
                } else {
                    addressViewModel.addAddress(
                        it.name,
                        it.phone,
                        it.province ?: "",
                        it.city ?: "",
                        it.district ?: "",
                        it.provinceId ?: "",
                        it.cityId ?: "",
                        it.districtId ?: "",
                        it.address ?: "",
                        it.isDefault
                    )
                }
            }
        }
    }

    private fun onCityPickerClick(view: View) {
        cityPicker.showCityPicker()
    }

    /**
     * Reads the field's current text rather than the event. The phone and address handlers below
     * follow the same pattern.
     */
    private fun onNameChanged(binding: MallActivityAddAddressBinding, it: TextViewTextChangeEvent) {
        addressItemBean?.apply {
            name = binding.etName.text.toString()
        }
    }

    private fun onPhoneChanged(binding: MallActivityAddAddressBinding, it: TextViewTextChangeEvent) {
        addressItemBean?.apply {
            phone = binding.etPhone.text.toString()
        }
    }

    private fun onAddressChanged(binding: MallActivityAddAddressBinding, it: TextViewTextChangeEvent) {
        addressItemBean?.apply {
            address = binding.etAddress.text.toString()
        }
    }

    /**
     * Checks name, phone and detail address in that order and stops at the first empty one, with a
     * toast for that field. A null text counts as empty, so a form with only a name fails on the
     * phone.
     */
    private fun validateForm(binding: MallActivityAddAddressBinding): Boolean {
        return when {
            binding.etName.text.isNullOrEmpty() -> {
                "\u8bf7\u586b\u5199\u6536\u8d27\u4eba".showToast()
                false
            }

            binding.etPhone.text.isNullOrEmpty() -> {
                "\u8bf7\u586b\u5199\u624b\u673a\u53f7".showToast()
                false
            }

            binding.etAddress.text.isNullOrEmpty() -> {
                "\u8bf7\u586b\u5199\u8be6\u7ec6\u5730\u5740".showToast()
                false
            }

            else -> {
                true
            }
        }
    }


    override fun initViews() {
        super.initViews()

        // All three results are handled the same way. A null from getOrNull leaves the screen open
        // and shows no toast.
        addressViewModel.deleteAddressResult().observeResult {
            it.getOrNull().apply {
                if (this != null) {
                    "\u5220\u9664\u6210\u529f".showToast()
                    LiveEventBus.get<Boolean>("address_update").post(true)
                    finish()
                }
            }
        }
        addressViewModel.addAddressResult().observeResult {
            it.getOrNull().apply {
                if (this != null) {
                    "\u6dfb\u52a0\u6210\u529f".showToast()
                    LiveEventBus.get<Boolean>("address_update").post(true)
                    finish()
                }
            }
        }
        addressViewModel.updateAddressResult().observeResult {
            it.getOrNull().apply {
                if (this != null) {
                    "\u66f4\u65b0\u6210\u529f".showToast()
                    LiveEventBus.get<Boolean>("address_update").post(true)
                    finish()
                }
            }
        }
    }

    override fun initData() {
        val binding = binding
        //初始化默认数据
        cityPicker.init(this)
        // With an incoming bean, the form is filled from it and the title bar gets a right action
        // that deletes the address after confirmation.
        addressItemBean?.apply {
            binding.titleBarView.setRightText("\u5220\u9664")
            binding.etName.setText(name)
            binding.etPhone.setText(phone)
            val address = this.province + " " + this.city + " " + this.district
            binding.locationEditText.setText(address)
            binding.etAddress.setText(this.address)
            // Only an isDefault of 1 selects the toggle.
            binding.setDefaultTextView.isSelected = isDefault == 1
            binding.titleBarView.setOnRightTextViewClickListener {
                XPopup.Builder(this@AddAddressActivity).asConfirm(
                    "\u786e\u5b9a\u8981\u5220\u9664\u6536\u8d27\u5730\u5740\u5417\uff1f",
                    "",
                    "\u53d6\u6d88",
                    "\u786e\u5b9a",
                    {
                        showLoading()
                        // this.id is the bean's id, because the enclosing apply receiver is the
                        // bean.
                        addressViewModel.deleteAddress(this.id)
                    },
                    null,
                    false,
                    com.dalrevex.modulecommon.R.layout.common_dialog_common
                ).show()
            }
        } ?: kotlin.run {
            // Without an incoming bean, a blank one is created so the handlers have something to
            // write into. Its id then decides add or update in onSaveClick.
            addressItemBean = AddressItemBean()
        }

        // 设置默认地址按钮点击监听器
        binding.setDefaultTextView.setOnClickListener { onDefaultToggleClick(it) }
        // 设置保存按钮点击监听器
        binding.saveButton.setOnClickListener { onSaveClick(binding, it) }
        // 设置城市选择器按钮点击监听器
        binding.locationEditText.setOnClickListener { onCityPickerClick(it) }
        // textChangeEvents also emits the current text when subscribed, so the bean picks up the
        // text set above straight away.
        binding.etName.textChangeEvents().subscribe { onNameChanged(binding, it) }

        binding.etPhone.textChangeEvents().subscribe { onPhoneChanged(binding, it) }

        binding.etAddress.textChangeEvents().subscribe { onAddressChanged(binding, it) }
    }
}

// The names this screen reads its binding's fields under.
private val MallActivityAddAddressBinding.etName get() = nameEditText
private val MallActivityAddAddressBinding.etPhone get() = phoneEditText
private val MallActivityAddAddressBinding.etAddress get() = addressEditText
