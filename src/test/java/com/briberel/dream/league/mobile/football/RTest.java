/*
 * Reflects over the R constant classes to check how resource ids are packed, and checks that the
 * AdsAttrs index constants select the matching attribute ids.
 */
package com.briberel.dream.league.mobile.football;

import static org.junit.Assert.*;

import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.Set;
import org.junit.Test;

public class RTest {

    @Test
    public void eachIdHasPackageByteOwnTypeByteAndIsUnique() throws Exception {
        Set<Integer> ids = new HashSet<>();
        Set<Integer> types = new HashSet<>();
        for (Class<?> c : new Class<?>[] {R.attr.class, R.drawable.class, R.integer.class, R.string.class, R.style.class}) {
            Set<Integer> own = new HashSet<>();
            for (Field f : c.getFields()) {
                int id = f.getInt(null);
                assertEquals(f.getName(), 0x7f, id >>> 24);
                // The second byte holds the type; for example, 0x7f020003 gives 0x02. Every field
                // in one class must give the same value.
                own.add((id >> 16) & 0xff);
                // The ids set is shared across all classes, so a repeat anywhere fails.
                assertTrue("duplicate " + f.getName(), ids.add(id));
            }
            assertEquals(c.getSimpleName(), 1, own.size());
            // addAll returns false when an earlier class already claimed this type byte.
            assertTrue("shared type byte " + c.getSimpleName(), types.addAll(own));
        }
    }

    @Test
    public void adsAttrsOffsetsPickTheirAttributes() {
        assertEquals(R.attr.adSize, R.styleable.AdsAttrs[R.styleable.AdsAttrs_adSize]);
        assertEquals(R.attr.adSizes, R.styleable.AdsAttrs[R.styleable.AdsAttrs_adSizes]);
        assertEquals(R.attr.adUnitId, R.styleable.AdsAttrs[R.styleable.AdsAttrs_adUnitId]);
    }
}
