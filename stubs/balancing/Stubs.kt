// Stand-in for a gRPC-like load balancer's picker (made-up package balancing): only the members this project calls.
package balancing

interface SubchannelPicker
