/*
 * Reads an optional JSON settings file from external storage on an IO thread and applies each
 * recognised field to global environment state. The read stream emits at most one EnvSettingInfo,
 * then completes or errors. startCheck disposes any earlier subscription before starting a new
 * one. save maps code 1 to production and code 2 to test for each of uri, svc, yysdk and appid,
 * and leaves other values and nulls untouched. The yysdk code instead deletes or writes a separate
 * SDK config file in the same yysdk folder as the settings file.
 */
package com.yy.mobile.ui.utils

import android.os.Environment
import android.text.TextUtils
import android.util.Log

import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import com.yy.mobile.ui.setting.EnvSettingActivity
import com.yy.mobile.uniondif.LiveKitAppidManager
import com.yy.mobile.util.FileUtil
import com.yymobile.core.BaseEnv
import com.yymobile.core.Env
import com.yymobile.core.EnvUriSetting

import io.reactivex.Observable
import io.reactivex.ObservableOnSubscribe
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers

import java.io.File

class EnvManager {
    private var disposable: Disposable? = null

    companion object {
        const val SETTING_FILE_NAME = "vivo_evn_setting.json"
        const val YY_SDK_PATH = "yysdk"
    }

    /**
     * Returns the external storage root as a string, or null when storage is not mounted, so every
     * caller checks for empty before building a path.
     */
    private fun getSDPath(): String? {
        var sdDir: File? = null
        val sdCardExist: Boolean = Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)
        if (sdCardExist) {
            sdDir = Environment.getExternalStorageDirectory()
        }
        return sdDir?.toString()
    }

    /**
     * The file read is <root>/yysdk/vivo_evn_setting.json. A missing root, a missing file or zero
     * bytes emit nothing and just complete. A read or JSON parse exception goes to onError
     * instead.
     */
    private fun getEnvSettingInfoForSDcard(): Observable<EnvSettingInfo> {
        return Observable.create(ObservableOnSubscribe { emitter ->
            try {
                val sdPath = getSDPath()
                if (!TextUtils.isEmpty(sdPath)) {
                    val jsonFileName = "$sdPath/$YY_SDK_PATH/$SETTING_FILE_NAME"
                    val jsonFile = File(jsonFileName)
                    if (jsonFile.exists()) {
                        val data = FileUtil.readBytes(jsonFile)
                        if (data != null && data.isNotEmpty()) {
                            val jsonStr = data.toString(charset("UTF-8"))
                            val result = Gson().fromJson(jsonStr, EnvSettingInfo::class.java)
                            emitter.onNext(result)
                        }
                    }
                }
            } catch (e: Exception) {
                emitter.onError(e)
            }

            emitter.onComplete()
        })
    }

    fun getDisposable(): Disposable? {
        return disposable
    }

    fun setDisposable(disposable: Disposable?) {
        this.disposable = disposable
    }

    /**
     * Disposing the previous subscription first means a result from an earlier read is no longer
     * delivered to save.
     */
    fun startCheck() {
        if (disposable != null) {
            disposable?.dispose()
        }

        // The read and save run on the IO scheduler, and the error and completion callbacks are
        // empty, so a failed read changes nothing.
        disposable = getEnvSettingInfoForSDcard()
            .subscribeOn(Schedulers.io())
            .subscribe(Consumer { rsp ->
                Log.e("EnvManager", "rsp ${Gson().toJson(rsp)}")
                save(rsp)
            }, Consumer<Throwable> { }, Action { })
    }

    /**
     * Each field is handled on its own, and svc always uses the VIVO flavor. Example:
     * {"uri":2,"appid":1} sets the URI setting to Test and the LiveKit channel to VIVOPRODUCT,
     * while the null svc and yysdk leave those settings as they were.
     */
    private fun save(envSettingInfo: EnvSettingInfo) {
        if (envSettingInfo.uri == 1) {
            Env.instance().uriSetting = EnvUriSetting.Product
        } else if (envSettingInfo.uri == 2) {
            Env.instance().uriSetting = EnvUriSetting.Test
        }

        if (envSettingInfo.svc == 1) {
            Env.instance().setSvcSetting(BaseEnv.SvcSetting.Product, BaseEnv.SvcFlavorSetting.VIVO)
        } else if (envSettingInfo.svc == 2) {
            Env.instance().setSvcSetting(BaseEnv.SvcSetting.Test, BaseEnv.SvcFlavorSetting.VIVO)
        }

        if (envSettingInfo.yysdk == 1) { // 删除YY SDK 测试环境参数
            delYYSDKEnt()
        } else if (envSettingInfo.yysdk == 2) { // 设置YY SDK测试环境参数
            saveYYSDKEnt(EnvSettingActivity.mYYsdkTestString)
        }

        if (envSettingInfo.appid == 1) {
            LiveKitAppidManager.setCurChannel(LiveKitAppidManager.CHANNEL.VIVOPRODUCT)
        } else if (envSettingInfo.appid == 2) {
            LiveKitAppidManager.setCurChannel(LiveKitAppidManager.CHANNEL.VIVOTEST)
        }
    }

    /**
     * Does nothing for empty data and writes only when storage is available and the config file is
     * absent, so an existing file is never overwritten.
     */
    private fun saveYYSDKEnt(data: String) {
        if (TextUtils.isEmpty(data)) {
            return
        }
        val sdPath = getSDPath()
        val fileExist = FileUtil.isFileExist(
            sdPath + "/" + YY_SDK_PATH + "/" + EnvSettingActivity.mYYSdkConfigPath
        )
        if (!TextUtils.isEmpty(sdPath) && !fileExist) {
            FileUtil.writeBytes(
                sdPath + "/" + YY_SDK_PATH,
                EnvSettingActivity.mYYSdkConfigPath,
                data.toByteArray()
            )
        }
    }

    /**
     * Skips quietly when storage is unavailable or the config file is already gone.
     */
    private fun delYYSDKEnt(){
        val sdPath = getSDPath()
        if(!TextUtils.isEmpty(sdPath)){
            val fileExist = FileUtil.isFileExist(
                "$sdPath/$YY_SDK_PATH/${EnvSettingActivity.mYYSdkConfigPath}"
            )
            if(fileExist){
                FileUtil.deleteFile("$sdPath/$YY_SDK_PATH",EnvSettingActivity.mYYSdkConfigPath)
            }
        }

    }

    /**
     * Target type for Gson. Every field is nullable, so a key missing from the file stays null and
     * save skips it.
     */
    class EnvSettingInfo {
        @SerializedName("uri")
        var uri: Int? = null

        @SerializedName("svc")
        var svc: Int? = null

        @SerializedName("yysdk")
        var yysdk: Int? = null

        @SerializedName("appid")
        var appid: Int? = null

    }
}
