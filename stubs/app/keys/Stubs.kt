// Stand-in for Glide's digest holder, renamed under app.keys (not served under this name): only the members this project calls.
package app.keys

import java.security.MessageDigest

class DigestContainer(digest: MessageDigest)
