/*
 * Base activity that locks the screen to portrait, registers itself with MyApplication, builds its
 * view binding by reflection from the class's type argument, and then runs init, initView and
 * initData in that order. A subclass has to pass a concrete binding class directly as the type
 * argument; otherwise binding is left unset or the cast fails. The loading dialog is created
 * before those hooks, so subclasses can call showLoading inside them. The two error helpers
 * inflate a shared layout into a container the caller supplies.
 */
package com.fenverex.headline.base

import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.viewbinding.ViewBinding
import com.fenverex.headline.MyApplication
import com.fenverex.headline.R
import com.fenverex.headline.util.gd.GDPushUtils
import com.fenverex.headline.widget.NewsLoadingDialog
import org.json.JSONException
import java.lang.reflect.ParameterizedType

abstract class BaseActivity<VB : ViewBinding> :AppCompatActivity(){
    lateinit var binding: VB
    private lateinit var loadingDialog: NewsLoadingDialog
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        MyApplication.getInstance().addActivity(this)
        // 通过反射调用泛型参数中 ViewBinding 的 inflate 方法创建 binding
        (javaClass.genericSuperclass as? ParameterizedType)?.let {
            // This cast throws ClassCastException if the direct superclass's argument is a type
            // variable rather than a concrete binding class.
            val clazz = it.actualTypeArguments[0] as Class<*>
            val method = clazz.getMethod("inflate", LayoutInflater::class.java)
            // The generated binding class has a static inflate(LayoutInflater), so it is invoked
            // with a null receiver.
            binding = method.invoke(null, layoutInflater) as VB
            setContentView(binding.root)
        }
        // Built before the hooks below so that init, initView and initData can already show or
        // dismiss loading.
        loadingDialog = NewsLoadingDialog(this)
        init()
        initView()
        initData()
    }
    abstract fun init()
    abstract fun initView()
    @Throws(JSONException::class)
    abstract fun initData()

    override fun onDestroy() {
        super.onDestroy()
        dismissLoading()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including a return from another screen, not only on first start.
        GDPushUtils.pushAction("START")

    }
    fun showLoading(){
        loadingDialog.show()
    }
    fun dismissLoading(){
        loadingDialog.dismiss()
    }

    /**
     * Appends without clearing the container, so repeated calls stack error views; use
     * showNewErrorView to replace them.
     */
    fun showErrorView(msg:String?,errorImgRes:Int,replaceView:ViewGroup){
        val errorRoot= View.inflate(this,R.layout.base_layout_network,null)
        // The !! calls throw if the layout lacks either id.
        val ivEmpty = errorRoot.findViewById<AppCompatImageView>(R.id.ivEmpty)!!
        val tvEmpty = errorRoot.findViewById<AppCompatTextView>(R.id.tvEmpty)!!
        ivEmpty.setImageResource(errorImgRes)
        tvEmpty.text = msg
        replaceView.addView(errorRoot)
        replaceView.visibility = View.VISIBLE
    }
    fun showNewErrorView(msg:String?,errorImgRes:Int,replaceView:ViewGroup){
        val errorRoot= View.inflate(this,R.layout.base_layout_network,null)
        val ivEmpty = errorRoot.findViewById<AppCompatImageView>(R.id.ivEmpty)!!
        val tvEmpty = errorRoot.findViewById<AppCompatTextView>(R.id.tvEmpty)!!
        ivEmpty.setImageResource(errorImgRes)
        tvEmpty.text = msg
        // Clears the container first, so only this error view remains.
        replaceView.removeAllViews()
        replaceView.addView(errorRoot)
        replaceView.visibility = View.VISIBLE
    }

}
