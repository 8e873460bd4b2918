/*
 * Keeps a lookup table from model classes to handler objects, filled in the constructor. Each key
 * is a class object, and its value is a new instance of that class's nested type a. For the nested
 * type vt3.b, the value is vt3.b.a. The table is a plain HashMap, so looking up a class that was
 * never registered gives null, and putting an existing key again replaces its entry. The bdc
 * passed to the constructor is kept next to the table without being read here.
 */
package unnamed;

import java.nio.charset.Charset;
import java.util.HashMap;
import java.util.Map;

public final class ClassSerializerRegistry implements c16 {
   /**
    * Charset.forName throws for unknown names, but UTF-8 is a charset every Java platform must
    * support, so this static initializer does not fail.
    */
   public static final Charset UTF8 = Charset.forName("UTF-8");
   /**
    * Stored exactly as passed, with no null check.
    */
   public final bdc context;
   /**
    * Raw Map keyed by Class; the field is public and the map stays mutable, so code holding this
    * object can still add or replace entries after construction.
    */
   public final Map serializers;

   public ClassSerializerRegistry(bdc context) {
      this.context = context;
      // A HashMap gives no iteration order, so the put order below matters only for lookups by
      // key, never for walking the map.
      this.serializers = (Map)(new HashMap());
      this.serializers.put(nl.class, new nl.a());
      this.serializers.put(bc0.class, new bc0.a());
      this.serializers.put(zc0.class, new zc0.a());
      this.serializers.put(bo2.class, new bo2.a());
      this.serializers.put(r83.class, new r83.a());
      this.serializers.put(s83.class, new s83.a());
      this.serializers.put(vt3.class, new vt3.a());
      // The nested class vt3.b is a separate key from vt3, so a lookup by vt3.class never returns
      // this entry.
      this.serializers.put(vt3.b.class, new vt3.b.a());
      this.serializers.put(rq4.class, new rq4.a());
      this.serializers.put(yl5.class, new yl5.a());
      this.serializers.put(u48.class, new u48.a());
      this.serializers.put(o58.class, new o58.a());
      this.serializers.put(id8.class, new id8.a());
      this.serializers.put(jg9.class, new jg9.a());
      this.serializers.put(vka.class, new vka.a());
      this.serializers.put(ila.class, new ila.a());
      this.serializers.put(jna.class, new jna.a());
      this.serializers.put(kna.class, new kna.a());
      this.serializers.put(pla.class, new pla.a());
      this.serializers.put(qla.class, new qla.a());
      this.serializers.put(blb.class, new blb.a());
      this.serializers.put(tkb.class, new tkb.a());
      this.serializers.put(xab.class, new xab.a());
      this.serializers.put(zab.class, new zab.a());
      this.serializers.put(bbb.class, new bbb.a());
      this.serializers.put(cbb.class, new cbb.a());
      this.serializers.put(dbb.class, new dbb.a());
      this.serializers.put(ebb.class, new ebb.a());
      this.serializers.put(fbb.class, new fbb.a());
      this.serializers.put(r5c.class, new r5c.a());
      this.serializers.put(s5c.class, new s5c.a());
      this.serializers.put(ecc.class, new ecc.a());
      this.serializers.put(fcc.class, new fcc.a());
      this.serializers.put(gcc.class, new gcc.a());
      this.serializers.put(hcc.class, new hcc.a());
      this.serializers.put(rcc.class, new rcc.a());
      this.serializers.put(scc.class, new scc.a());
      this.serializers.put(tcc.class, new tcc.a());
      this.serializers.put(ucc.class, new ucc.a());
      this.serializers.put(cdc.class, new cdc.a());
      this.serializers.put(gdc.class, new gdc.a());
      this.serializers.put(edc.class, new edc.a());
      this.serializers.put(jdc.class, new jdc.a());
      this.serializers.put(kdc.class, new kdc.a());
      this.serializers.put(ldc.class, new ldc.a());
      this.serializers.put(acc.class, new acc.a());
      this.serializers.put(ndc.class, new ndc.a());
      this.serializers.put(pdc.class, new pdc.a());
      this.serializers.put(ggc.class, new ggc.a());
      this.serializers.put(wwc.class, new wwc.a());
      this.serializers.put(axc.class, new axc.a());
      this.serializers.put(cxc.class, new cxc.a());
      this.serializers.put(jhe.class, new jhe.a());
      this.serializers.put(lh5.class, new lh5.a());
      this.serializers.put(she.class, new she.a());
      this.serializers.put(pq1.class, new pq1.a());
      this.serializers.put(jpe.class, new jpe.a());
      this.serializers.put(ipe.class, new ipe.a());
   }
}
