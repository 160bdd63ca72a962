// Stand-in for ML Kit's LanguageIdentificationOptions under its obfuscated name: the confidence threshold and executor.
package dd

import java.util.concurrent.Executor

class a_2(val a: Float, val b: Executor?)
