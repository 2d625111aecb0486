package unnamed;

import android.app.Application;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Looper;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.view.ViewParent;

import com.tellenex.numerology2.ui.activity.MainActivity;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.URL;
import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.Signature;
import java.security.spec.X509EncodedKeySpec;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.ReentrantLock;
import java.util.regex.Matcher;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

/**
 * Base for client builders: subclasses must implement configure, and override buildClient if
 * createClient is ever called. The static members are independent helpers.
 */
public abstract class AppUtils {
   public static SharedHolder sharedHolder;
   public static final ExtraKey CHECKED_EXTRA = new ExtraKey("android.widget.extra.CHECKED");

   public abstract void configure(ClientBuilderHost host);

   public ApiClient createClient(Context context, Looper looper, ClientSettings settings, Object options, ConnectionCallbacks callbacks, ConnectionFailedListener failedListener) {
      return this.buildClient(context, looper, settings, options, (ClientListener)callbacks, (ClientListener)failedListener);
   }

   public ApiClient buildClient(Context context, Looper looper, ClientSettings dataSnapshot, Object options, ClientListener connectionCallbacks, ClientListener connectionFailedListener) {
      throw new UnsupportedOperationException("buildClient must be implemented");
   }

   public void addToHost(ClientBuilderHost host, Collection items) {
      host.getClass();
      host.addItems(items);
   }

   public void onHostChanged(ClientBuilderHost clientBuilderHost, ClientBuilderHost other) {
   }

   /**
    * The cast is unchecked, so any Throwable, checked or not, is thrown as it is without being
    * declared. It never returns; the return type only lets callers write "throw
    * rethrowUnchecked(e)" so the compiler sees the branch end.
    */
   private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
      throw (T) thrown;
   }

   public static final SessionState findMatch(Matcher matcher, int initialPositionChar, CharSequence charSequence) {
      if (matcher.find(initialPositionChar)) {
         SessionState matchResultHolder = new SessionState(matcher, charSequence);
         return matchResultHolder;
      }
      return null;
   }

   public static final TypeInfo keyOf(TypeInfo type) {
      type.getClass();
      if (type instanceof EnhancedType) {
         return ((EnhancedType)type).getEnhancement();
      }
      return null;
   }

   /**
    * Empty gives the shared empty list and a single element gives a one-element list. Otherwise
    * the same list comes back trimmed, so callers must not keep mutating their list after this
    * call.
    */
   public static final List finishList(ArrayList list) {
      int int2 = list.size();
      if (int2 == 0) {
         return EmptyListObject.INSTANCE;
      }
      if (int2 != 1) {
         list.trimToSize();
         return list;
      }
      return CommonUtils.listOf(CollectionsKt.first(list));
   }

   /**
    * Returns non-Typeface values unchanged. Flag 0x1 allows weight synthesis: it applies only when
    * the requested weight differs, is at least SemiBold, and the base weight is below SemiBold.
    * Flag 0x2 allows style synthesis whenever fontStyle is nonzero.
    */
   public static final Object applyFontStyle(int styleFlags, Object baseTypeface, TypefaceSpec baseFontStyle, FontWeight fontWeight, int fontStyle) {
      if (!(baseTypeface instanceof Typeface)) {
         return baseTypeface;
      }
      int resultTypeface = 0;
      int synthesizeWeight;
      if ((styleFlags & 0x1) == 0 || Intrinsics.areEqual(baseFontStyle.weight, fontWeight) || fontWeight.compareTo(FontWeight.SemiBold) < 0 || Intrinsics.compare(baseFontStyle.weight.weight, FontWeight.SemiBold.weight) >= 0) {
         synthesizeWeight = 0;
      } else {
         synthesizeWeight = 1;
      }
      int synthesizeStyle;
      if ((styleFlags & 0x2) == 0) {
         synthesizeStyle = 0;
      } else {
         baseFontStyle.getClass();
         synthesizeStyle = fontStyle != 0 ? 1 : 0;
      }
      if (synthesizeStyle == 0 && synthesizeWeight == 0) {
         return baseTypeface;
      }
      // Before API 28, Typeface.create only takes style constants, so weight collapses to bold: 1
      // is bold, 2 is italic, 3 is bold italic and 0 is normal.
      if (Build.VERSION.SDK_INT < 28) {
         // Only fontStyle 1 counts as italic; other nonzero values synthesize no slant.
         int italic = (synthesizeStyle != 0 && fontStyle == 1) ? 1 : 0;
         if (italic != 0 && synthesizeWeight != 0) {
            resultTypeface = 3;
         } else if (synthesizeWeight != 0) {
            resultTypeface = 1;
         } else if (italic != 0) {
            resultTypeface = 2;
         }
         return android.graphics.Typeface.create((android.graphics.Typeface) baseTypeface, resultTypeface);
      }
      // From API 28 the exact weight is used, keeping the base weight when weight is not
      // synthesized.
      int resultWeight = synthesizeWeight != 0 ? fontWeight.weight : baseFontStyle.weight.weight;
      boolean isItalic;
      if (synthesizeStyle != 0) {
         isItalic = fontStyle == 1;
      } else {
         baseFontStyle.getClass();
         isItalic = false;
      }
      return TypefaceWeights.create((android.graphics.Typeface) baseTypeface, resultWeight, isItalic);
   }

   /**
    * Reads the stream to its end into a chain of buffers, capped at 2147483639 bytes. The first
    * buffer is 128 bytes, because highestOneBit(0) is 0. Sizes then grow fourfold below 4096 and
    * double after that: 128, 512, 2048, 8192, 16384 and so on.
    */
   public static byte[] toByteArray(ByteSourceStream stream) throws IOException {
      ArrayDeque<byte[]> buffers = new ArrayDeque<>(20);
      int bufferSize = Math.min(8192, Math.max(128, Integer.highestOneBit(0) * 2));
      int totalLength = 0;
      while (totalLength < 2147483639) {
         // The last chunk is clipped so the total never passes the cap.
         int chunkSize = Math.min(bufferSize, 2147483639 - totalLength);
         byte[] buffer = new byte[chunkSize];
         buffers.add(buffer);
         int offset = 0;
         while (offset < chunkSize) {
            int read = stream.read(buffer, offset, chunkSize - offset);
            if (read == -1) {
               // The current buffer may be only partly filled here; combineBuffers copies just
               // totalLength bytes.
               return combineBuffers(buffers, totalLength);
            }
            offset += read;
            totalLength += read;
         }
         // Grow the next buffer, saturated to the int range
         long nextSize = (long) bufferSize * (bufferSize < 4096 ? 4 : 2);
         if (nextSize > 2147483647L) {
            bufferSize = Integer.MAX_VALUE;
         } else if (nextSize < -2147483648L) {
            bufferSize = Integer.MIN_VALUE;
         } else {
            bufferSize = (int) nextSize;
         }
      }
      // Once the cap is filled, one more readable byte means the input cannot fit in an array, so
      // this throws instead of truncating.
      if (stream.read() != -1) {
         throw new OutOfMemoryError("input is too large to fit in a byte array");
      }
      return combineBuffers(buffers, 2147483639);
   }

   /**
    * Removes buffers from the deque as it copies, so the deque is consumed. totalLength must not
    * exceed the sum of the buffer lengths. Example: buffers of 128 and 512 with a total of 300
    * copy all 128 bytes, then 172 from the second. A total of 50 truncates the first buffer and
    * skips the loop, because remaining goes negative.
    */
   public static byte[] combineBuffers(ArrayDeque buffers, int totalLength) {
      if (buffers.isEmpty()) {
         return new byte[0];
      }
      byte[] first = (byte[]) buffers.remove();
      if (first.length == totalLength) {
         return first;
      }
      int remaining = totalLength - first.length;
      byte[] result = Arrays.copyOf(first, totalLength);
      int count;
      for (; remaining > 0; remaining -= count) {
         byte[] next = (byte[]) buffers.remove();
         count = Math.min(remaining, next.length);
         System.arraycopy(next, 0, result, totalLength - remaining, count);
      }
      return result;
   }

   public static String pointerIdToString(long value) {
      return "PointerId(value=" + value + ")";
   }

   /**
    * The signature is URL-safe Base64 and the data is hashed as UTF-8. A null signature throws
    * before the try block. Any later failure, such as a bad key or malformed Base64, returns false
    * rather than throwing.
    */
   public static final boolean verifySignature(PublicKey key, String data, String signature) {
      signature.getClass();
      try {
         Signature verifier = Signature.getInstance("SHA256withRSA");
         verifier.initVerify(key);
         byte[] bytes = data.getBytes(TextCharsets.UTF_8);
         bytes.getClass();
         verifier.update(bytes);
         byte[] signatureBytes = Base64.decode(signature, Base64.URL_SAFE);
         signatureBytes.getClass();
         return verifier.verify(signatureBytes);
      } catch (Exception e) {
         return false;
      }
   }

   /**
    * Strips any EnhancedType layers down to the origin first, so enhancements never nest. A null
    * enhancement, or one equal to the type, returns the bare origin. Only simple and flexible
    * nodes get wrapped.
    */
   public static final ResolvedType minusKeyOf(ResolvedType type, TypeInfo enhancement) {
      type.getClass();
      if (type instanceof EnhancedType) {
         return minusKeyOf(((EnhancedType) type).getOrigin(), enhancement);
      }
      if (enhancement != null && !enhancement.equals(type)) {
         if (type instanceof SimpleTypeNode) {
            return new EnhancedSimpleType((SimpleTypeNode) type, enhancement);
         }
         if (type instanceof FlexibleTypeNode) {
            return new EnhancedFlexibleType((FlexibleTypeNode) type, enhancement);
         }
         Failures.noWhenBranchMatched();
         type = null;
      }
      return type;
   }

   /**
    * Copies the origin's enhancement onto type. When origin has none, type comes back stripped to
    * its bare origin.
    */
   public static final ResolvedType inheritKeyOf(ResolvedType type, TypeInfo origin) {
      type.getClass();
      origin.getClass();
      return minusKeyOf(type, keyOf(origin));
   }

   /**
    * Returns null, not the input, when degrees is 0, so callers must handle null. The final true
    * turns on filtering for a smoother rotated result.
    */
   public static Bitmap rotateBitmap(Bitmap bitmap, int degrees) {
      bitmap.getClass();
      if (degrees == 0) {
         return null;
      }
      try {
         if (false) {
            throw (IOException) null;
         }
         int width = bitmap.getWidth();
         int height = bitmap.getHeight();
         Matrix matrix = new Matrix();
         matrix.postRotate(degrees);
         return Bitmap.createBitmap(bitmap, 0, 0, width, height, matrix, true);
      } catch (IOException e) {
         e.printStackTrace();
         return null;
      }
   }

   /**
    * Only EXIF codes 3, 6 and 8 cause a rewrite; every other value, mirrored codes included,
    * leaves the image alone. The output stream is requested only after decoding and rotation both
    * succeed. IOExceptions are printed and swallowed.
    */
   public static void fixExifOrientation(ExifData exif, UnaryFunction decoder, NullaryFunction outputProvider, Bitmap.CompressFormat format) {
      try {
         int orientation = exif.getAttributeInt(1, "Orientation");
         // EXIF orientation codes 3, 6 and 8 map to 180, 90 and 270 degrees
         int degrees;
         if (orientation != 3) {
            if (orientation != 6) {
               if (orientation != 8) {
                  degrees = 0;
               } else {
                  degrees = 270;
               }
            } else {
               degrees = 90;
            }
         } else {
            degrees = 180;
         }
         if (degrees != 0) {
            BitmapFactory.Options options = new BitmapFactory.Options();
            // Decode at full colour depth with alpha so re-encoding loses nothing beyond what the
            // format itself drops.
            options.inPreferredConfig = Bitmap.Config.ARGB_8888;
            Bitmap bitmap = (Bitmap) decoder.invoke(options);
            if (bitmap != null) {
               Bitmap rotated = rotateBitmap(bitmap, degrees);
               if (rotated != null) {
                  OutputStream output = (OutputStream) outputProvider.invoke();
                  // Quality 100, so lossy formats add as little loss as the format allows.
                  rotated.compress(format, 100, output);
                  output.close();
               }
            }
         }
      } catch (IOException e) {
         e.printStackTrace();
      }
   }

   public static final boolean isEquivalent(TypeModel first, TypeModel second) {
      first.getClass();
      second.getClass();
      return CommonUtils.isSubtype(first, second) && CommonUtils.isSubtype(second, first);
   }

   /**
    * Only 1 selects AlternateStrategy; 0 and every other value get DefaultStrategy.
    */
   public static Strategy createStrategy(int type) {
      if (type != 0) {
         if (type != 1) {
            return new DefaultStrategy();
         }
         return new AlternateStrategy();
      }
      return new DefaultStrategy();
   }

   /**
    * State flows and already-distinct flows are returned as they are, so the wrapping never
    * stacks.
    */
   public static final ValueFlow distinctUntilChanged(ValueFlow flow) {
      if (flow instanceof StateValueFlow) {
         return flow;
      }
      if (flow instanceof DistinctValueFlow) {
         return flow;
      }
      return new DistinctValueFlow(flow);
   }

   /**
    * Skips setup when a holder exists and the registered component's context is this same
    * activity. An unset registry throws, and that counts as a different activity. Each new
    * activity replaces both the shared holder and the registered component. Every failure is
    * swallowed.
    */
   public static void initComponents(MainActivity activity) {
      try {
         if (sharedHolder != null) {
            boolean sameActivity;
            try {
               ContextComponent current = ComponentRegistry.contextComponent;
               if (current == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("contextComponent");
                  throw null;
               }
               sameActivity = Intrinsics.areEqual(current.context(), activity);
            } catch (Throwable e) {
               sameActivity = false;
            }
            if (sameActivity) {
               return;
            }
         }
         Application application = activity.getApplication();
         SharedHolder holder = new SharedHolder(Objects.requireNonNull(application));
         sharedHolder = holder;
         // The holder gets its activity before the providers that capture it are built.
         holder.activity = activity;
         ContextComponent component = new ContextComponent((byte) 2);
         component.primaryProvider = Lazies.provider(new HolderFactory(holder, (byte) 15));
         component.secondaryProvider = Lazies.provider(new HolderProvider(holder, (byte) 18));
         ComponentRegistry.contextComponent = component;
         CommonUtils.initialize(application);
      } catch (Throwable e) {
         // Initialization failures are ignored
      }
   }

   public static final EnumEntryList enumEntriesOf(Enum[] entries) {
      entries.getClass();
      return new EnumEntryList(entries);
   }

   public static final boolean pointerIdsEqual(long first, long second) {
      return first == second;
   }

   /**
    * Same mapping as fixExifOrientation: 3, 6 and 8 give 180, 90 and 270 degrees, and anything
    * else gives 0.
    */
   public static int readExifRotation(InputStream stream) {
      int orientation = new ExifData(stream).getAttributeInt(1, "Orientation");
      if (orientation != 3) {
         if (orientation != 6) {
            if (orientation != 8) {
               return 0;
            }
            return 270;
         }
         return 90;
      }
      return 180;
   }

   /**
    * Strips newlines and the PEM armour lines, then decodes standard Base64 as an X.509 RSA public
    * key. Any failure, checked exceptions included, is rethrown unchecked.
    */
   public static final PublicKey parsePublicKey(String pem) {
      try {
         String keyString = pem.replace("\n", "");
         keyString = keyString.replace("-----BEGIN PUBLIC KEY-----", "");
         keyString = keyString.replace("-----END PUBLIC KEY-----", "");
         byte[] keyBytes = Base64.decode(keyString, 0);
         keyBytes.getClass();
         X509EncodedKeySpec spec = new X509EncodedKeySpec(keyBytes);
         KeyFactory keyFactory = KeyFactory.getInstance("RSA");
         PublicKey generatePublic = keyFactory.generatePublic(spec);
         generatePublic.getClass();
         return generatePublic;
      } catch (Throwable e) {
         throw rethrowUnchecked(e);
      }
   }

   /**
    * The request runs on the SDK executor while this thread waits at most 5 seconds on the
    * condition. The result is read whether the wait was signalled or timed out, so null comes back
    * if the task has not stored a value by then.
    */
   public static final String fetchOpenIdKeys(String keyId) {
      try {
         keyId.getClass();
         String host = "www." + SdkSettings.domain;
         URL url = new URL("https", host, "/.well-known/oauth/openid/keys/");
         ReentrantLock lock = new ReentrantLock();
         Condition condition = lock.newCondition();
         ObjectHolder result = new ObjectHolder();
         SdkSettings.getExecutor().execute(new KeyRequestTask(url, result, keyId, lock, condition, (byte) 2));
         lock.lock();
         try {
            condition.await(5000L, TimeUnit.MILLISECONDS);
         } finally {
            lock.unlock();
         }
         return (String) result.value;
      } catch (Throwable e) {
         throw rethrowUnchecked(e);
      }
   }

   /**
    * The billing component must be registered before this call, or each lookup throws through
    * throwUninitializedProperty.
    */
   public static void initBilling() {
      int logFlags = LogSetup.FLAGS;
      LogTree tree = Logger.tree;
      tree.tag("BILLING_CLIENT");
      tree.debug("init in DaggerInit");
      BillingComponent component = BillingRegistry.billingComponent;
      if (component == null) {
         Intrinsics.throwUninitializedPropertyAccessException("billingComponent");
         throw null;
      }
      BillingClientHolder clientHolder = (BillingClientHolder) component.clientProvider.get();
      BillingComponent component1 = BillingRegistry.billingComponent;
      if (component1 == null) {
         Intrinsics.throwUninitializedPropertyAccessException("billingComponent");
         throw null;
      }
      BillingManager manager = (BillingManager) component1.managerProvider.get();
      BillingComponent component2 = BillingRegistry.billingComponent;
      if (component2 == null) {
         Intrinsics.throwUninitializedPropertyAccessException("billingComponent");
         throw null;
      }
      component2.start();
      tree.tag("BILLING_CLIENT");
      tree.debug("init in DaggerInit done");
   }

   public static BlockRunner createRunner(SuspendBlock block) {
      BlockRunner runner = new BlockRunner();
      runner.continuation = ContinuationFactory.create(runner, runner, block);
      return runner;
   }

   /**
    * Parses Wavefront MTL text into materials keyed by name. A later material with the same name
    * replaces the earlier one. An exception is logged and whatever was parsed so far is returned.
    */
   public static MaterialLibrary parseMaterials(String id, InputStream stream) {
      Log.i("WavefrontMaterialsParse", "Parsing materials... ");
      MaterialLibrary library = new MaterialLibrary(id);
      try {
         BufferedReader reader = new BufferedReader(new InputStreamReader(stream));
         Material material = new Material();
         boolean hasMaterial = false;
         while (true) {
            String line = reader.readLine();
            HashMap materials = library.materials;
            if (line == null) {
               // At end of input the current material is stored even when no newmtl line was seen,
               // under the name a fresh Material carries.
               materials.put(material.name, material);
               break;
            }
            String trimmed = line.trim();
            if (trimmed.length() == 0) {
               continue;
            }
            if (trimmed.startsWith("newmtl ")) {
               // A material is stored only when the next newmtl starts, or at end of input.
               if (hasMaterial) {
                  materials.put(material.name, material);
                  material = new Material();
               }
               material.name = trimmed.substring(6).trim();
               Log.d("WavefrontMaterialsParse", "New material found: " + material.name);
               hasMaterial = true;
            } else if (trimmed.startsWith("map_Kd ")) {
               material.texture = trimmed.substring(6).trim();
               Log.v("WavefrontMaterialsParse", "Texture found: " + material.texture);
            } else if (trimmed.startsWith("Ka ")) {
               material.ambient = ColorParser.parseColor(trimmed.substring(2).trim().split(" "));
               Log.v("WavefrontMaterialsParse", "Ambient color: " + Arrays.toString(material.ambient));
            } else if (trimmed.startsWith("Kd ")) {
               material.diffuse = ColorParser.parseColor(trimmed.substring(2).trim().split(" "));
               Log.v("WavefrontMaterialsParse", "Diffuse color: " + Arrays.toString(material.diffuse));
            } else if (trimmed.startsWith("Ks ")) {
               material.specular = ColorParser.parseColor(trimmed.substring(2).trim().split(" "));
               Log.v("WavefrontMaterialsParse", "Specular color: " + Arrays.toString(material.specular));
            } else if (trimmed.startsWith("Ns ")) {
               material.shininess = Float.parseFloat(trimmed.substring(3));
               Log.v("WavefrontMaterialsParse", "Shininess: " + material.shininess);
            } else if (trimmed.charAt(0) == 'd') {
               material.alpha = Float.parseFloat(trimmed.substring(2));
               Log.v("WavefrontMaterialsParse", "Alpha: " + material.alpha);
            } else if (trimmed.startsWith("Tr ")) {
               // Tr is transparency, so it is stored as alpha = 1 - Tr.
               material.alpha = 1.0F - Float.parseFloat(trimmed.substring(3));
               Log.v("WavefrontMaterialsParse", "Transparency (1-Alpha): " + material.alpha);
            } else if (trimmed.startsWith("illum ")) {
               Log.v("WavefrontMaterialsParse", "Ignored line: " + trimmed);
            } else if (trimmed.charAt(0) == '#') {
               Log.v("WavefrontMaterialsParse", trimmed);
            } else {
               Log.v("WavefrontMaterialsParse", "Ignoring line: " + trimmed);
            }
         }
      } catch (Exception e) {
         Log.e("WavefrontMaterialsParse", e.getMessage(), e);
      }
      Log.i("WavefrontMaterialsParse", "Parsed materials: " + library);
      return library;
   }

   public static TableSchema readTableInfo(DbConnection connection, String tableName) {
      connection.getClass();
      DbStatement columnStatement = connection.prepare("PRAGMA table_info(`" + tableName + "`)");
      Map columns;
      try {
         if (!columnStatement.step()) {
            columns = EmptyMapObject.INSTANCE;
         } else {
            int nameColumn = StatementUtils.columnIndexOf(columnStatement, "name");
            int typeColumn = StatementUtils.columnIndexOf(columnStatement, "type");
            int notNullColumn = StatementUtils.columnIndexOf(columnStatement, "notnull");
            int pkColumn = StatementUtils.columnIndexOf(columnStatement, "pk");
            int defaultColumn = StatementUtils.columnIndexOf(columnStatement, "dflt_value");
            OrderedMapBuilder builder = new OrderedMapBuilder();
            do {
               String name = columnStatement.getText(nameColumn);
               String type = columnStatement.getText(typeColumn);
               boolean notNull = columnStatement.getLong(notNullColumn) != 0L;
               // SQLite reports a column's 1-based position in the primary key here, or 0 when the
               // column is not part of it.
               int primaryKeyPosition = (int) columnStatement.getLong(pkColumn);
               String defaultValue = columnStatement.isNull(defaultColumn) ? null : columnStatement.getText(defaultColumn);
               builder.put(name, new ColumnSchema(primaryKeyPosition, 2, name, type, defaultValue, notNull));
            } while (columnStatement.step());
            columns = builder.build();
         }
      } catch (Throwable e) {
         Closeables.closeFinally(columnStatement, e);
         throw e;
      }
      Closeables.closeFinally(columnStatement, null);

      DbStatement foreignKeyStatement = connection.prepare("PRAGMA foreign_key_list(`" + tableName + "`)");
      SetAccumulator foreignKeys;
      try {
         int idColumn = StatementUtils.columnIndexOf(foreignKeyStatement, "id");
         int seqColumn = StatementUtils.columnIndexOf(foreignKeyStatement, "seq");
         int tableColumn = StatementUtils.columnIndexOf(foreignKeyStatement, "table");
         int onDeleteColumn = StatementUtils.columnIndexOf(foreignKeyStatement, "on_delete");
         int onUpdateColumn = StatementUtils.columnIndexOf(foreignKeyStatement, "on_update");
         Iterable mappings = SchemaReader.readForeignKeyMappings(foreignKeyStatement);
         // readForeignKeyMappings has already stepped through the rows; reset rewinds the
         // statement so the loop below sees them again.
         foreignKeyStatement.reset();
         SetAccumulator builder = new SetAccumulator();
         while (foreignKeyStatement.step()) {
            // Each key column pair is its own row; only the seq 0 row starts a key, and all
            // mappings sharing its id are gathered into one schema.
            if (foreignKeyStatement.getLong(seqColumn) != 0L) {
               continue;
            }
            int id = (int) foreignKeyStatement.getLong(idColumn);
            ArrayList fromColumns = new ArrayList<>();
            ArrayList toColumns = new ArrayList<>();
            ArrayList<ForeignKeyMapping> matching = new ArrayList<>();
            for (Object item : mappings) {
               if (((ForeignKeyMapping) item).id == id) {
                  matching.add((ForeignKeyMapping) item);
               }
            }
            for (ForeignKeyMapping mapping : matching) {
               fromColumns.add(mapping.from);
               toColumns.add(mapping.to);
            }
            builder.add(new ForeignKeySchema(foreignKeyStatement.getText(tableColumn), foreignKeyStatement.getText(onDeleteColumn), foreignKeyStatement.getText(onUpdateColumn), fromColumns, toColumns));
         }
         foreignKeys = SetUtils.build(builder);
      } catch (Throwable e) {
         Closeables.closeFinally(foreignKeyStatement, e);
         throw e;
      }
      Closeables.closeFinally(foreignKeyStatement, null);

      DbStatement indexStatement = connection.prepare("PRAGMA index_list(`" + tableName + "`)");
      SetAccumulator indices;
      try {
         int nameColumn = StatementUtils.columnIndexOf(indexStatement, "name");
         int originColumn = StatementUtils.columnIndexOf(indexStatement, "origin");
         int uniqueColumn = StatementUtils.columnIndexOf(indexStatement, "unique");
         // Without these columns the index set is reported as unknown (null), not as empty.
         if (nameColumn == -1 || originColumn == -1 || uniqueColumn == -1) {
            indices = null;
         } else {
            SetAccumulator builder = new SetAccumulator();
            boolean complete = true;
            while (indexStatement.step()) {
               // Only indexes made by CREATE INDEX ("c") are read; unique and primary key indexes
               // are skipped.
               if (!"c".equals(indexStatement.getText(originColumn))) {
                  continue;
               }
               IndexSchema index = SchemaReader.readIndex(connection, indexStatement.getText(nameColumn), indexStatement.getLong(uniqueColumn) == 1L);
               if (index == null) {
                  complete = false;
                  break;
               }
               builder.add(index);
            }
            // An unreadable index makes the whole index set unknown
            indices = complete ? SetUtils.build(builder) : null;
         }
      } catch (Throwable e) {
         Closeables.closeFinally(indexStatement, e);
         throw e;
      }
      Closeables.closeFinally(indexStatement, null);
      return new TableSchema(tableName, columns, foreignKeys, indices);
   }

   /**
    * Sums the elevation of every View ancestor. The drawable is touched only when its overlay is
    * enabled and the sum has changed, which avoids redundant updateZ calls.
    */
   public static void updateParentElevation(View view, ElevatedShapeDrawable drawable) {
      ElevationOverlay overlay = drawable.state.overlay;
      if (overlay != null && overlay.enabled) {
         ViewParent parent = view.getParent();
         float elevation = 0.0F;
         for (; parent instanceof View; parent = parent.getParent()) {
            elevation += ((View) parent).getElevation();
         }
         ShapeDrawableState state = drawable.state;
         if (state.parentElevation != elevation) {
            state.parentElevation = elevation;
            drawable.updateZ();
         }
      }
   }
}
