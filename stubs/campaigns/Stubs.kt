// Stand-in for Firebase In-App Messaging's payload case enum (made-up package campaigns): only the members this project calls.
package campaigns

enum class PayloadCase { VANILLA_PAYLOAD, EXPERIMENTAL_PAYLOAD }
