// Stand-in for Firebase In-App Messaging's message model (made-up package messages): only the members this project calls.
package messages

open class InAppMessage {
    @JvmField
    var messageType: com.google.firebase.inappmessaging.model.MessageType? = null

    /**
     * Gives null for every message in this stub, even the image-bearing subclasses, whereas
     * Firebase's banner, modal and image-only messages return their image.
     */
    fun getImageData(): ImageData? = null
}

class BannerMessage : InAppMessage() {
    @JvmField
    var action: Action? = null
}

class ModalMessage : InAppMessage() {
    @JvmField
    var action: Action? = null
}

class ImageOnlyMessage : InAppMessage() {
    @JvmField
    var action: Action? = null
}

class CardMessage : InAppMessage() {
    @JvmField
    var primaryAction: Action? = null
    @JvmField
    var secondaryAction: Action? = null
    @JvmField
    var portraitImage: ImageData? = null
    @JvmField
    var landscapeImage: ImageData? = null
}

class Action {
    @JvmField
    var actionUrl: String? = null
}

class ImageData {
    @JvmField
    var imageUrl: String? = null
}
