// Stand-in for an R8-renamed ExoPlayer playlist parser type (e8.*_2): only what this project uses.
package e8

interface f0_2
