/*
 * Groups one handler slot per handler interface of b.a. The registry test expects lookup to find a
 * handler only under its exact interface class.
 */
package app.table;

import b.a.Z;
import b.a.am;
import b.a.b3;
import b.a.bJ;
import b.a.co;
import b.a.dV;
import b.a.fA;
import b.a.fs;
import b.a.g_;
import b.a.hH;
import b.a.hl;
import b.a.ic;
import b.a.ju;
import b.a.kV;
import b.a.kh;
import b.a.kl;

/**
 * A named set of handlers, one of each type; a type without a handler leaves its field null.
 */
class Profile {
   kl klHandler;
   ic icHandler;
   co coHandler;
   kV kVHandler;
   ju juHandler;
   /**
    * register refuses a map without a b3 handler, checking for it before the fs handler.
    */
   b3 pathCalculator;
   am amHandler;
   Z zHandler;
   bJ bJHandler;
   hl hlHandler;
   /**
    * register also refuses a map that has no fs handler.
    */
   fs bendHandler;
   g_ gHandler;
   hH hHHandler;
   kh khHandler;
   dV dVHandler;
   fA fAHandler;

   Profile(String name) {
   }
}
