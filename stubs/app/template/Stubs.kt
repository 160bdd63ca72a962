// Stand-in for a template-name table filed under app.template (not served here): only the members this project calls.
package app.template

object TemplateNames {
    val RESERVED_PROPERTY_NAMES: Set<String> = emptySet()
}
