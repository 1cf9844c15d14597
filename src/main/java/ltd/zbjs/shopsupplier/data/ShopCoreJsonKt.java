package ltd.zbjs.shopsupplier.data;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

public final class ShopCoreJsonKt {
   /**
    * Builds the JSON codec for shop-core responses with custom factories and exact long handling.
    */
   public static final Gson shopCoreGson() {
      GsonBuilder builder = new GsonBuilder();
      // Factories added later take priority, because Gson reverses the list when it builds.
      builder.registerTypeAdapterFactory(new ResponseNumbers());
      builder.registerTypeAdapterFactory(new ResponseShape());
      builder.registerTypeAdapterFactory(new DispatchResponseShape());
      // Primitive and boxed longs get separate adapters; the boxed one is built with true, the
      // primitive with false.
      builder.registerTypeAdapter(long.class, new ExactLongAdapter(false));
      builder.registerTypeAdapter(Long.class, new ExactLongAdapter(true));
      // The codec gets copies, so later edits to the builder do not change an already built codec.
      return builder.create();
   }
}
