// Stand-in for R8-renamed RecyclerView internals (androidx.recyclerview.widget.*_2): only what this project uses.
package androidx.recyclerview.widget

interface a2_2
