// Stand-in for R8-renamed protobuf-lite enum lookups (com.google.protobuf.*_2; protobuf is not served here): only the members this project calls.
package com.google.protobuf

interface v6_2

interface w6_2<T> {
    fun findValueByNumber(number: Int): T?
}
