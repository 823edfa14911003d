/*
 * Builds four shared B.c_2 values once, when the class initializes. The first two wrap o objects
 * made with 14 and 15, and the last two wrap t_2 objects made with 8 and 9.
 */
package L1;

import C0.o;

import C1.t_2;

import P1.l_2;

public abstract class h_2 {
   public static final B.c_2 firstAdapter;
   public static final B.c_2 secondAdapter;
   public static final B.c_2 thirdAdapter;
   public static final B.c_2 fourthAdapter;

   static {
      o firstFactory = new o(14);
      // l_2.a is read once and picks the second argument for all four: 2 or 4 for the o pair, 3 or
      // 5 for the t_2 pair.
      boolean enabled = l_2.a;
      if (enabled) {
         firstAdapter = new B.c_2(firstFactory, 2);
      } else {
         firstAdapter = new B.c_2(firstFactory, 4);
      }

      o secondFactory = new o(15);
      if (enabled) {
         secondAdapter = new B.c_2(secondFactory, 2);
      } else {
         secondAdapter = new B.c_2(secondFactory, 4);
      }

      t_2 thirdFactory = new t_2(8);
      if (enabled) {
         thirdAdapter = new B.c_2(thirdFactory, 3);
      } else {
         thirdAdapter = new B.c_2(thirdFactory, 5);
      }

      t_2 fourthFactory = new t_2(9);
      if (enabled) {
         fourthAdapter = new B.c_2(fourthFactory, 3);
      } else {
         fourthAdapter = new B.c_2(fourthFactory, 5);
      }
   }
}
