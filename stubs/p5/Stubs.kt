// Stand-in for an R8-renamed clock type (p5.*_2): only what this project uses.
package p5

interface x_2
