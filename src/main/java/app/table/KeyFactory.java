/*
 * Holds one long made from two numbers and mixes a salt into it on request.
 */
package app.table;

/**
 * Combines the numbers it is given by exclusive or.
 */
final class KeyFactory {
   private final long value;

   private KeyFactory(long value) {
      this.value = value;
   }

   static KeyFactory create(long first, long second, Object owner) {
      // For example, first 12 and second 10 give 12 ^ 10 = 6.
      return new KeyFactory(first ^ second);
   }

   /**
    * XOR is its own inverse: with value 6, derive(3) gives 5 and derive(0) gives 6.
    */
   long derive(long salt) {
      return this.value ^ salt;
   }
}
