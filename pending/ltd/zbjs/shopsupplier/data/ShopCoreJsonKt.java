package ltd.zbjs.shopsupplier.data;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;

import unnamed.Constants;
import unnamed.ExcluderConfig;
import unnamed.FieldNaming;
import unnamed.JsonCodec;
import unnamed.JsonCodecBuilder;

public final class ShopCoreJsonKt {
   /**
    * Builds the JSON codec for shop-core responses with custom factories and exact long handling.
    */
   public static final JsonCodec shopCoreGson() {
      JsonCodecBuilder builder = new JsonCodecBuilder();
      ResponseNumbers numbers = new ResponseNumbers();
      ArrayList factories = builder.factories;
      // Factories added later take priority, because the list is reversed below before use.
      factories.add(numbers);
      factories.add(new ResponseShape());
      factories.add(new DispatchResponseShape());
      ExactLongAdapter adapter = new ExactLongAdapter(false);
      // Primitive and boxed longs get separate adapters; the boxed one is built with true, the
      // primitive with false.
      builder.registerAdapter(long.class, adapter);
      builder.registerAdapter(Long.class, new ExactLongAdapter(true));
      int size = factories.size();
      ArrayList hierarchyFactories = builder.hierarchyFactories;
      // Sized for both factory lists plus three extra entries, so adding them does not grow the
      // list.
      int capacity = hierarchyFactories.size() + size + 3;
      ArrayList allFactories = new ArrayList<>(capacity);
      allFactories.addAll(factories);
      Collections.reverse(allFactories);
      ArrayList reversedHierarchyFactories = new ArrayList<>(hierarchyFactories);
      Collections.reverse(reversedHierarchyFactories);
      allFactories.addAll(reversedHierarchyFactories);
      boolean sqlTypesSupported = Constants.SQL_TYPES_SUPPORTED;
      Object defaultStrategy = JsonCodec.DEFAULT_STRATEGY;
      HashMap instanceCreators = builder.instanceCreators;
      // The codec gets copies, so later edits to the builder do not change an already built codec.
      HashMap instanceCreatorsCopy = new HashMap<>(instanceCreators);
      new ArrayList<>(factories);
      new ArrayList<>(hierarchyFactories);
      ArrayDeque reflectionFilters = builder.reflectionFilters;
      ArrayList reflectionFiltersCopy = new ArrayList<>(reflectionFilters);
      ExcluderConfig excluder = builder.excluder;
      FieldNaming fieldNaming = builder.fieldNaming;
      int dateStyle = builder.dateStyle;
      int timeStyle = builder.timeStyle;
      return new JsonCodec(excluder, instanceCreatorsCopy, fieldNaming, allFactories, dateStyle, timeStyle, reflectionFiltersCopy);
   }
}
