package json

/** The JSON name of a model field. */
typealias JsonKey = com.google.gson.annotations.SerializedName
