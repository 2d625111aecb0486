/*
 * Puts layout nodes into reading order. sortAndFilter gathers matching nodes through
 * collectMatching, groups them into lines by vertical overlap, sorts the lines and then the nodes
 * inside each line by a direction-based comparator, applies one more sort, and finally splices in
 * the separately ordered contents of each merging node. collectMatching recurses through nodes
 * that do not merge; a merging node has its own subtree ordered by a recursive sortAndFilter and
 * stored in the flag map under its f key.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.List;

public abstract class NodeOrdering {
   public static final NodeComparator DEFAULT_COMPARATOR;
   public static final Comparator[] COMPARATORS;

   /**
    * An empty children list gives an empty result; the flag map is local to each call, so nested
    * merging nodes fill their own maps.
    */
   public static final ArrayList sortAndFilter(j67 node, NodePredicate predicate, NodePredicate descendPredicate, List children) {
      FlagMap emptyFlagMap = DefaultsHolder.EMPTY;
      FlagMap flagMap = new FlagMap();
      ArrayList firstLevelList = new ArrayList();
      int childrenCount = children.size();

      for(int index = 0; index < childrenCount; ++index) {
         collectMatching((j67)children.get(index), firstLevelList, predicate, descendPredicate, flagMap);
      }

      // 1 when the node's direction is Rtl, otherwise 0; this later picks the comparator for the
      // nodes inside a line.
      int rtl = node.c.y == ng4.Rtl ? 1 : 0;
      ArrayList secondLevelList = new ArrayList(firstLevelList.size() / 2);
      int lastIndex = firstLevelList.size() - 1;
      if (lastIndex >= 0) {
         int index = 0;

         while(true) {
            j67 knot = (j67)firstLevelList.get(index);
            // Add the node to the first line whose vertical span overlaps its own, otherwise start a new line
            placed: {
               // The first node always starts a new line, since there is nothing to compare it
               // with.
               if (index != 0) {
                  float nodeTop = knot.h().top;
                  float nodeBottom = knot.h().bottom;
                  // A node with zero or negative height, for example top 10 and bottom 10, never
                  // joins an existing line and always gets its own line.
                  boolean nodeEmpty = nodeTop >= nodeBottom;
                  int lastLine = secondLevelList.size() - 1;
                  if (lastLine >= 0) {
                     int s = 0;

                     while(true) {
                        FloatRect lineAndBucket = (FloatRect)((ax5)secondLevelList.get(s)).a;
                        float lineTop = lineAndBucket.top;
                        float lineBottom = lineAndBucket.bottom;
                        // Overlap test: a node from 0 to 20 and a line from 10 to 30 give max 10 <
                        // min 20, so the node joins that line.
                        if (!nodeEmpty && !(lineTop >= lineBottom) && Math.max(nodeTop, lineTop) < Math.min(nodeBottom, lineBottom)) {
                           // The line keeps its horizontal extent, with left clamped to at least
                           // 0, but narrows vertically to the shared band, 10 to 20 in that
                           // example, so later nodes must overlap the narrower band.
                           FloatRect mergedLineFinal = new FloatRect(Math.max(lineAndBucket.left, 0.0F), Math.max(lineAndBucket.top, nodeTop), Math.min(lineAndBucket.right, Float.POSITIVE_INFINITY), Math.min(lineBottom, nodeBottom));
                           secondLevelList.set(s, new ax5(mergedLineFinal, ((ax5)secondLevelList.get(s)).b));
                           ((List)((ax5)secondLevelList.get(s)).b).add(knot);
                           break placed;
                        }

                        if (s == lastLine) {
                           break;
                        }

                        ++s;
                     }
                  }
               }

               // With no overlapping line, the node starts a line holding its own rectangle and a
               // one-element list.
               FloatRect knotRect = knot.h();
               secondLevelList.add(new ax5(knotRect, dr5.S(new j67[]{knot})));
            }

            if (index == lastIndex) {
               break;
            }

            ++index;
         }
      }

      CollectionUtils.sort(secondLevelList, ChatComparator.LINE_ORDER);
      ArrayList sortedNodes = new ArrayList();
      // Index 0 compares right-to-left and index 1 left-to-right, so rtl 1 gives index 0 and rtl 0
      // gives index 1.
      Comparator comparator = COMPARATORS[rtl ^ 1];
      int lineCount = secondLevelList.size();

      for(int s = 0; s < lineCount; ++s) {
         ax5 line = (ax5)secondLevelList.get(s);
         CollectionUtils.sort((List)line.b, comparator);
         sortedNodes.addAll((Collection)line.b);
      }

      CollectionUtils.sort(sortedNodes, new ComparatorAdapter(DEFAULT_COMPARATOR, (byte)1));
      int s = 0;

      // The size is read again on each pass because sublists are inserted while the loop runs.
      while(s <= sortedNodes.size() - 1) {
         List bucketLayoutNode = (List)flagMap.get(((j67)sortedNodes.get(s)).f);
         if (bucketLayoutNode != null) {
            boolean descend = ((Boolean)descendPredicate.invoke(sortedNodes.get(s))).booleanValue();

            // For [A, M, B] where M's sublist is [x, y]: if descend is true the result is [A, M,
            // x, y, B]; if false, M is removed and gives [A, x, y, B]. In both cases s moves past
            // the inserted nodes, so they are not visited again.
            if (!descend) {
               sortedNodes.remove(s);
            } else {
               ++s;
            }

            sortedNodes.addAll(s, bucketLayoutNode);
            s += bucketLayoutNode.size();
         } else {
            ++s;
         }
      }

      return sortedNodes;
   }

   /**
    * A node is added when it merges or passes descendPredicate, and also passes predicate. A
    * missing MERGING entry counts as false, and a merging node stops the recursion here.
    */
   public static final void collectMatching(j67 node, ArrayList result, NodePredicate predicate, NodePredicate descendPredicate, FlagMap collect) {
      LayoutState layoutState = node.d;
      AccessibilityKey getterKey = LayoutKeys.MERGING;
      Object nodeState = layoutState.entries.get(getterKey);
      boolean isMergeNode = (nodeState != null ? (Boolean)nodeState : Boolean.FALSE).booleanValue();
      if ((isMergeNode || ((Boolean)descendPredicate.invoke(node)).booleanValue()) && ((Boolean)predicate.invoke(node)).booleanValue()) {
         result.add(node);
      }

      if (isMergeNode) {
         collect.put(node.f, sortAndFilter(node, predicate, descendPredicate, j67.j(7, node)));
      } else {
         List descendants = j67.j(7, node);
         int childrenCount = descendants.size();

         for(int index = 0; index < childrenCount; ++index) {
            collectMatching((j67)descendants.get(index), result, predicate, descendPredicate, collect);
         }

      }
   }

   static {
      // Two comparators are built, right-to-left at index 0 and left-to-right at index 1, each
      // wrapped again in a SortComparator with mode 4.
      Comparator[] comparators = new Comparator[2];

      for(int i = 0; i < 2; ++i) {
         Comparator base = new SortComparator(i == 0 ? ChatComparator.RIGHT_TO_LEFT : ChatComparator.LEFT_TO_RIGHT);
         comparators[i] = new SortComparator(base, (byte)4);
      }

      COMPARATORS = comparators;
      DEFAULT_COMPARATOR = NodeComparator.INSTANCE;
   }
}
