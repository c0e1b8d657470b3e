// Stand-in for Pangle's video player (not served here): the listener a player reports its events to; no member is called.
package com.bykv.vk.openvk.hnj.hnj.hnj.qor;

public interface c_2 {
}
