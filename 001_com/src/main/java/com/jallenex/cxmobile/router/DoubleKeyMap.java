/*
 * Stores values under two keys through a map of inner maps, one made on a key's first put; get
 * returns null when either key is missing.
 */
package com.jallenex.cxmobile.router;

import java.util.HashMap;
import java.util.Map;

public class DoubleKeyMap<K1, K2, V> {
  private Map<K1, Map<K2, V>> map = new HashMap<>();

  public void put(K1 k1, K2 k2, V v) {
    Map<K2, V> inner = map.get(k1);
    if (inner == null) {
      inner = new HashMap<>();
      map.put(k1, inner);
    }
    inner.put(k2, v);
  }

  public V get(K1 k1, K2 k2) {
    Map<K2, V> inner = map.get(k1);
    if (inner == null) {
      return null;
    }
    return inner.get(k2);
  }
}
