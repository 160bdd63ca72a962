// Stand-in for renamed Kotlin reflection storage managers filed under storage (not served): only the members this project calls.
package storage

interface LazyStorage
