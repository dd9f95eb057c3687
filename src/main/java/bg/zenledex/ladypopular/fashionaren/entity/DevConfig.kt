/*
 * Read-only configuration whose JSON keys Gson maps onto typed properties: an app id, a
 * display-ads flag, an offer URL, two endpoint lists, and keys and ids for Firebase, Facebook and
 * further services. EntryApp keeps one instance in its companion's lateinit devConfig, which must
 * be assigned before it is read.
 */
package bg.zenledex.ladypopular.fashionaren.entity

import java.util.ArrayList

import com.google.gson.annotations.SerializedName

/**
 * Only appId is required: isDisplayAds defaults to false and every other property to null. Readers
 * must therefore handle absent values, and the two endpoint lists may be null rather than empty.
 */
data class DevConfig(
    @SerializedName("aid")
    val appId: String,
    @SerializedName("is_disp_ad")
    val isDisplayAds: Boolean = false,
    @SerializedName("u_off")
    val offerUrl: String? = null,
    @SerializedName("kt_ins")
    val ktApiEndpoints: ArrayList<String>? = null,
    @SerializedName("ev_ins")
    val eventApiEndpoint: ArrayList<String>? = null,
    @SerializedName("mt_appid")
    val mtAppId: Int? = null,
    @SerializedName("mt_key")
    val mtKey: String? = null,
    @SerializedName("os_id")
    val osId: String? = null,
    @SerializedName("fire_proj_id")
    val firebaseProjectId: String? = null,
    @SerializedName("fire_app_id")
    val firebaseAppId: String? = null,
    @SerializedName("fire_api_k")
    val firebaseApiKey: String? = null,
    @SerializedName("fire_sender_id")
    val firebaseSenderId: String? = null,
    @SerializedName("fb_app_id")
    val fbAppId: String? = null,
    @SerializedName("fb_client_token")
    val fbClientToken: String? = null,
    @SerializedName("fb_install_ref_key")
    val fbInstallReffKey: String? = null
)
