// Stand-in for the interface of a library view finder under an R8 name (AppHelpers implements it): the children it can hand out.
package unnamed

interface t84
