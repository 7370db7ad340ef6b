/* Stand-in for the ConvenientBanner library's page listener, under its obfuscated name a_2. */
package com.bigkoo.convenientbanner.listener;

public interface a_2 {
    void a(int position);
}
