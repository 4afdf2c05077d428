/*
 * Copies every key of an Android Bundle into a serializable string map; a null bundle leaves the
 * map empty.
 */
package com.tencent.report.config;

import android.os.Bundle;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Iterator;

public class BundleStringMap implements Serializable {
    public final HashMap<String, String> values = new HashMap();

    public BundleStringMap(Bundle bundle) {
        if (bundle != null) {
            Iterator it = bundle.keySet().iterator();
            while (it.hasNext()) {
                String stringValue = (String) it.next();
                // getString yields null for values that are not strings, so such keys map to null.
                String stringValue2 = bundle.getString(stringValue);
                this.values.put(stringValue, stringValue2);
            }
        }
    }
}
