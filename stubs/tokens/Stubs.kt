// Stand-in for a renamed token type (made-up package tokens): only the members this project calls.
package tokens

interface IssuedToken
