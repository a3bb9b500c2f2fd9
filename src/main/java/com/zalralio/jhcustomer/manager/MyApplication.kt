/*
 * Application class that stores itself as a static context. Only after the user agrees to the
 * protocol does it set up UtilCode, a VM StrictMode policy, the debug, version and environment
 * settings, and the picture and download directories. Its companion registers default
 * SmartRefreshLayout header and footer builders when the class loads.
 */
package com.zalralio.jhcustomer.manager

import android.app.Application
import android.os.Build
import android.os.Environment
import android.os.StrictMode
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.Utils
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.zalralio.jhcustomer.BuildConfig
import com.zalralio.jhcustomer.R

class MyApplication: Application() {

    override fun onCreate() {
        super.onCreate()
        // Must be set before appInit, because initUtilCode reads this field.
        application = this;
        appInit()
    }

    /**
     * 用户同意协议后才进行初始化
     */
    fun appInit(){
        // When the protocol is not agreed, nothing below runs, so environment and the CacheManager
        // paths stay unset until appInit is called again.
        if (AppManager.isAgreeProtocol){
            initUtilCode()
            initStrictMode()
            initialize(false, BuildConfig.VERSION_NAME, YchEnvironment.PUBLISH);
        }
    }

    /**
     * 环境初始化
     */
    fun initialize(isDebug : Boolean, version:String, env :YchEnvironment){
        AppManager.isDebug = isDebug
        AppManager.version = version
        environment = env;

        // Must match the authority the FileProvider is registered under, or building content URIs
        // for these files fails.
        CacheManager.authority = "com.zalralio.jhcustomer.fileprovider";
        // getExternalFilesDir returns null when shared storage is unavailable; the !! then throws
        // instead of storing a null path.
        CacheManager.picturePath = getExternalFilesDir(Environment.DIRECTORY_PICTURES)!!.absolutePath;
        FileUtils.createOrExistsDir(CacheManager.picturePath);
        CacheManager.downloadPath = getExternalFilesDir(Environment.DIRECTORY_PICTURES)!!.absolutePath;
        FileUtils.createOrExistsDir(CacheManager.downloadPath);


    }

    /**
     * UtilCode初始化
     */
    private fun initUtilCode(){
        //重要：Utils在使用前需要初始化，最好放在Application的onCreate中
        Utils.init(application)

    }

    private fun initStrictMode() {
        //StrictMode的配置以达到检测从而优化APP的目的，主要有ThreadPolicy和VmPolicy
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
            val builder = StrictMode.VmPolicy.Builder()
            StrictMode.setVmPolicy(builder.build())
            builder.detectFileUriExposure()
        }
    }

    companion object{
        /** 全局上下文  */
        lateinit var application: Application

        /**
         * Reading this before initialize runs throws UninitializedPropertyAccessException.
         */
        lateinit var environment: YchEnvironment

        private const val isDebugMode = true

        /**
         * Runs once when the class is loaded, before any SmartRefreshLayout is built, so layouts
         * without their own header or footer get these.
         */
        init {
            //设置全局的Header构建器
            SmartRefreshLayout.setDefaultRefreshHeaderCreator { context, layout ->
                //全局设置主题颜色
                layout.setPrimaryColorsId(R.color.alpha)
                return@setDefaultRefreshHeaderCreator ClassicsHeader(context) //指定为经典Header
            }
            //设置全局的Footer构建器
            SmartRefreshLayout.setDefaultRefreshFooterCreator { context, _ ->
                ClassicsFooter(context)
            }
        }
    }
}
