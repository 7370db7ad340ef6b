/* Stand-in for an obfuscated library helper (d.h.b_2) that the favorites page makes and never calls. */
package d.h;

public class b_2 {
}
