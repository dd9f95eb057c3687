/*
 * Mutable record of one app installation's identifiers, which Gson maps to and from JSON under the
 * short key each SerializedName gives.
 */
package bg.zenledex.ladypopular.fashionaren.entity

import com.google.gson.annotations.SerializedName

/**
 * Kotlin callers must pass every property that has no default; remoteInstanceId is nullable but
 * still has to be passed.
 */
data class AppInstance(
    @SerializedName("aid")
    var applicationId: String,
    @SerializedName("mtaid")
    var mtAppId: String? = "",
    @SerializedName("mtiid")
    var mtInstanceId: String,
    @SerializedName("oid")
    var offerId: Int? = 0,
    @SerializedName("t")
    var fcmToken: String? = "",
    @SerializedName("gaid")
    var idfa: String,
    @SerializedName("ua")
    var httpAgent: String? = "",
    @SerializedName("lii")
    var localInstanceId: String,
    @SerializedName("rid")
    var remoteInstanceId: Long?
)
