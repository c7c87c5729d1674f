// Stand-in for the element type that ComparatorAdapter's last branch orders by a key function's string.
package model

interface Element
