// Stand-in for renamed library internals filed under keys.*: only what this project uses.
package keys

interface CacheKey
