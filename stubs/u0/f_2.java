// Stand-in for Google Play Billing (not served here): the store answers unpaid and never purchased.
// The purchase-flow parameters under their shortened names: a has extra params, b account id,
// c profile id, d subscription update, e product details, f SKU details, g personalized offer.
package u0;

import java.util.ArrayList;
import java.util.List;

public class f_2 {
    public boolean a;
    public String b;
    public String c;
    public e_2 d;
    public List e;
    public ArrayList f;
    public boolean g;
}
