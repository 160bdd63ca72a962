// Stand-in for Glide's LazyHeaders.Builder (made-up package headers), in Java for its raw header map: only the members this project calls.
package headers;

import java.util.HashMap;
import java.util.Map;

public class HeaderBuilder {
    public Map headers = new HashMap();
}
