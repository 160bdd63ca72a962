// Stand-in for a renamed native-ad view binding (made-up package adbinding): only what this project uses.
package adbinding

class AdBinding
