// Stand-in for Firebase platform-info internals under a made-up package platform (not served here): only the members this project calls.
package platform

interface AgentProvider

interface LibraryVersionInfo

class UserAgentBuilder(versions: Set<LibraryVersionInfo>, registry: VersionRegistry)

class VersionRegistry(i: Int) {
    companion object {
        var instance: VersionRegistry? = null
    }
}
