// Stand-in for renamed library internals filed under descriptors.*: only what this project uses.
package descriptors

interface Descriptor<T>
