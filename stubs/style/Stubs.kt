// Stand-in for a native-ad template style model (made-up package style): only the members this project calls.
package style

class TemplateStyle

class ButtonStyle(val label: Label, val backgroundColor: String) {
    class Label(val text: String, val textColor: String)
}
