// Stand-in for the renamed Privacy Sandbox topics request and manager (model.*): only what this project uses.
package model

open class FetchRequest : p1.a_2()

abstract class DefaultAppUtils : support.AppUtils()
