/* Stand-in for the SwipeToLoadLayout library's load-more listener, under its obfuscated name b_2. */
package com.aspsine.swipetoloadlayout;

public interface b_2 {
    void f_();
}
