/*
 * Loads one environment's configuration from a JSON asset, picked among the files of an asset
 * folder, through one shared instance. Call setContext first, then setup with the folder path;
 * setup takes the environment saved in preferences, or the first listed file, and passes it to
 * switchEnv, which checks, saves and parses it into the map read through configProperties.
 */
package com.jallenex.mobile.appconfig

import android.content.Context
import android.content.SharedPreferences
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.io.IOException

class CxAppConfig private constructor() {
    private var context: Context? = null
    var env = ""
        private set
    private lateinit var mSharedPrefHelper: CxAppConfigSharePref
    private var configData: Map<String, Any> = mutableMapOf()
    private var sourcePath = ""
    private var envs: List<String> = listOf()

    companion object {
        // Lazily created through Holder; loadConfigData writes its map through this same object.
        val allEnvs: CxAppConfig by lazy { Holder.instance }
    }

    private class ConfigDataType : TypeToken<Map<String, Any>>()

    class CxAppConfigSharePref(private val context: Context?) {
        /**
         * Looked up again on every access; a missing key reads as an empty string.
         */
        private val preferences: SharedPreferences
            get() = context!!.getSharedPreferences("cxAppConfigPreference", Context.MODE_PRIVATE)

        fun getString(key: String): String? {
            return preferences.getString(key, "")
        }

        fun setString(key: String, value: String) {
            preferences.edit().putString(key, value).apply()
        }
    }

    private object Holder {
        val instance =
            CxAppConfig()
    }

    /**
     * Parses sourcePath/env into a map; with env empty, the previously loaded map is returned
     * unchanged.
     */
    private fun loadConfigData(): Map<String, Any> {
        if (env.isNotEmpty()) {
            allEnvs.configData =
                Gson().fromJson(
                    loadJSONFromAsset("$sourcePath/$env"),
                    ConfigDataType().type
                )
        }
        return allEnvs.configData
    }

    fun setContext(context: Context){
        this.context = context
    }

    /**
     * Lists the folder again first, so a name is accepted only if a file of that name exists
     * there; unknown names change nothing.
     */
    fun switchEnv(env: String){
        getAllEnvs()

        if (envs.contains(env)){
            this.env = env
            mSharedPrefHelper.setString("configEnvironment", this.env)
            loadConfigData()
        }
    }

    private fun loadJSONFromAsset(path: String): String? {
        val json: String?
        try {
            val inputStream = context!!.assets.open(path)
            // Sizes the buffer from available() and decodes it with the default charset.
            val size = inputStream.available()
            val buffer = ByteArray(size)
            inputStream.read(buffer)
            inputStream.close()
            json = String(buffer)
        } catch (ex: IOException) {
            ex.printStackTrace()
            return null
        }
        return json
    }

    /**
     * Needs setContext beforehand, because the preference helper and the asset listing both use
     * the context.
     */
    fun setup(source:String){
        this.sourcePath = source
        mSharedPrefHelper = CxAppConfigSharePref(context)

        // Fall back to the first env if the cached one is empty
        var envName = mSharedPrefHelper.getString("configEnvironment")
        if (envName.equals("")){
            envName = getAllEnvs().first()
        }

        // Switch to the environment based on pref
        if (env.isEmpty() && envName != null){
            print("Env setting is Empty fallback to default Env:${getAllEnvs().first()}")
            switchEnv(envName)
        }
    }

    val configProperties: Map<String, Any>
        get() = configData

    fun getAllEnvs(): List<String>{
        // Caches the folder's file names in envs for switchEnv's check.
        var list = context!!.assets.list(sourcePath)
        envs = list!!.toList()
        return  envs;
    }
}
