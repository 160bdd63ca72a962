// Stand-in for myTarget's ad menu action (not served here).
package com.my.target.common.menu

open class MenuAction
